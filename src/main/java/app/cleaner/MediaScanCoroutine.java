/*
 * Coroutine body launched by ScanCompletionAction on the IO dispatcher. It works through the
 * captured quota list twice, first deleting every file and then collecting every path, and uses
 * the Ticket as the Context for the scan request.
 */
package app.cleaner;

import android.media.MediaScannerConnection;

import app.ads.FileHelper;

import confine.scream.book.demonstrator.Ticket;
import confine.scream.pole.Quota;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes each quota file with {@link FileHelper} and then asks the media scanner to rescan all of them.
 */
public final class MediaScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List quotas;
    public final Ticket ticket;

    public MediaScanCoroutine(List list, Ticket ticket, Continuation continuation) {
        super(2, continuation);
        this.quotas = list;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MediaScanCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new MediaScanCoroutine(this.quotas, this.ticket, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any file is touched.
        ResultKt.throwOnFailure(obj);
        List<Quota> quotas = (List<Quota>) this.quotas;
        for (Quota quota : quotas) {
            FileHelper.deleteFile(quota.getPath());
        }
        // collectionSizeOrDefault returns the list size, because quotas is a collection, so 3
        // quotas give an initial capacity of 3.
        ArrayList<String> paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quotas, 10));
        for (Quota quota : quotas) {
            paths.add(quota.getPath());
        }
        // The scan is requested only after every deletion. Passing null MIME types and a null
        // callback means types are inferred from the file names and no completion is reported
        // back.
        MediaScannerConnection.scanFile(this.ticket, paths.toArray(new String[0]), null, null);
        return Unit.INSTANCE;
    }
}
