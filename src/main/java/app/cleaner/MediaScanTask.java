/*
 * Reads the selection once from Conclusion's adapter and deletes each selected path through
 * FileHelper. It then passes the same paths to MediaScannerConnection.scanFile. create copies the
 * activity into a fresh instance, and invoke runs its body straight away, discarding the result.
 */
package app.cleaner;

import android.media.MediaScannerConnection;

import app.ads.FileHelper;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.quota.QuotaExpandableAdapter;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import confine.scream.book.demonstrator.Conclusion;
import confine.scream.pole.Quota;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that deletes the files of the adapter's selected quotas, then asks the system
 * media scanner to rescan their paths.
 */
public final class MediaScanTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conclusion activity;

    public MediaScanTask(Conclusion conclusion, Continuation continuation) {
        super(2, continuation);
        this.activity = conclusion;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaScanTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((MediaScanTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Conclusion conclusion = this.activity;
        QuotaExpandableAdapter quotaExpandableAdapter = conclusion.adapter;
        if (quotaExpandableAdapter != null) {
            // The list is fetched once and reused by both loops, so deletion and scanning see the
            // same quotas. An empty selection deletes nothing and scans an empty array.
            ArrayList selectedQuotas = quotaExpandableAdapter.getSelectedQuotas();
            Iterator it = selectedQuotas.iterator();
            while (it.hasNext()) {
                Quota quota = (Quota) it.next();
                // Deletion runs before the scan, so the scanner finds the files already gone.
                FileHelper.deleteFile(quota.getPath());
            }
            // collectionSizeOrDefault returns the list's size to presize paths. The 10 is only
            // used for iterables that are not collections.
            ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedQuotas, 10));
            Iterator pathIterator = selectedQuotas.iterator();
            while (pathIterator.hasNext()) {
                Quota quota = (Quota) pathIterator.next();
                paths.add(quota.getPath());
            }
            // Null MIME types leave type detection to the scanner, and the null callback means
            // completion is not reported.
            MediaScannerConnection.scanFile(conclusion, (String[]) paths.toArray(new String[0]), null, null);
            return Unit.INSTANCE;
        }
        // Thrown when adapter was never set, before any file is deleted.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
