package app.cleaner;

import android.media.MediaScannerConnection;

import app.ads.FileHelper;
import app.collections.CollectionUtils;
import app.continuation.Continuation;
import app.coroutines.CoroutineSingletons;
import app.functions.Action;
import app.lang.Unit;
import app.quota.QuotaExpandableAdapter;
import app.result.ResultUtils;
import app.scope.CoroutineScope;
import app.support.RuntimeChecks;
import app.suspending.SuspendLambda;
import confine.scream.book.demonstrator.Conclusion;
import confine.scream.pole.Quota;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that asks the system media scanner to rescan the paths of the adapter's selected
 * quotas.
 */
public final class MediaScanTask extends SuspendLambda implements Action {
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
    public final Object invoke(Object obj, Object obj2) {
        MediaScanTask mediaScanTask = (MediaScanTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded, and Unit is always returned.
        mediaScanTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Conclusion conclusion = this.activity;
        QuotaExpandableAdapter quotaExpandableAdapter = conclusion.adapter;
        // The adapter must be initialized before this runs, or an uninitialized-property exception
        // is thrown.
        if (quotaExpandableAdapter != null) {
            ArrayList selectedQuotas = quotaExpandableAdapter.getSelectedQuotas();
            Iterator it = selectedQuotas.iterator();
            while (it.hasNext()) {
                Quota quota = (Quota) it.next();
                String str2 = FileHelper.tag;
                FileHelper.logError(quota.getPath());
            }
            // There is one path per selected quota, in selection order. 10 is only the fallback
            // capacity.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(selectedQuotas, 10));
            Iterator it2 = selectedQuotas.iterator();
            while (it2.hasNext()) {
                Quota quota2 = (Quota) it2.next();
                arrayList.add(quota2.getPath());
            }
            // With a null MIME list and a null callback, nothing waits for the scan. An empty
            // selection scans nothing.
            MediaScannerConnection.scanFile(conclusion, (String[]) arrayList.toArray(new String[0]), null, null);
            return Unit.INSTANCE;
        }
        RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
