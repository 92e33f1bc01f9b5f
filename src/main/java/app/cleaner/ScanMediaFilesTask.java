/*
 * Coroutine body for a News screen that reads the adapter's selected quotas once and deletes each
 * file. It then asks MediaScannerConnection to rescan the same paths so the media store can catch
 * up. NewsClickHandler launches it on the IO dispatcher, and it returns Unit.
 */
package app.cleaner;

import android.media.MediaScannerConnection;

import app.ads.FileHelper;
import app.quota.QuotaAdapter;

import kotlin.collections.CollectionsKt;

import confine.scream.book.demonstrator.News;
import confine.scream.pole.Quota;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Deletes each selected Quota file with FileHelper, then asks the media scanner to rescan those same
 * paths.
 */
public final class ScanMediaFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final News news;

    public ScanMediaFilesTask(News news, Continuation continuation) {
        super(2, continuation);
        this.news = news;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        ((ScanMediaFilesTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanMediaFilesTask(this.news, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        News news = this.news;
        QuotaAdapter quotaAdapter = news.adapter;
        // adapter is late-initialized; if it is unset, this throws
        // UninitializedPropertyAccessException before any file is touched.
        if (quotaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Read once, so the deletion pass and the rescan use the same selection.
        ArrayList selectedQuotas = quotaAdapter.getSelectedQuotas();
        Iterator it = selectedQuotas.iterator();
        while (it.hasNext()) {
            Quota quota = (Quota) it.next();
            // Deletions run one at a time in list order; if deleteFile throws, the loop stops and
            // no rescan happens.
            FileHelper.deleteFile(quota.getPath());
        }
        // Initial capacity is the selection's size, or 10 if it is not a Collection.
        ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedQuotas, 10));
        Iterator pathIterator = selectedQuotas.iterator();
        while (pathIterator.hasNext()) {
            paths.add(((Quota) pathIterator.next()).getPath());
        }
        // With null MIME types the scanner infers types from the paths, and with a null callback
        // nothing is told when scanning ends; an empty selection passes an empty array.
        MediaScannerConnection.scanFile(news, (String[]) paths.toArray(new String[0]), null, null);
        return Unit.INSTANCE;
    }
}
