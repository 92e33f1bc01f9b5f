package app.cleaner;

import android.os.Environment;

import app.ads.FileHelper;
import app.continuation.Continuation;
import app.coroutines.CoroutineSingletons;
import app.functions.Action;
import app.lang.Unit;
import app.result.ResultUtils;
import app.scope.CoroutineScope;
import app.support.RuntimeChecks;
import app.suspending.SuspendLambda;
import confine.scream.pole.Quota;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that collects files under external storage and returns them as quotas. The two
 * listed paths are passed to collectFiles.
 */
public final class StorageScanTask extends SuspendLambda implements Action {
    public StorageScanTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StorageScanTask(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other tasks here, this returns the body's result, the quota list.
        return ((StorageScanTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String str = FileHelper.tag;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        String[] strArr = {"/storage/emulated/0/Android/data", "/storage/emulated/0/Android/obb"};
        RuntimeChecks.checkNotNull(externalStorageDirectory);
        ArrayList quotas = FileHelper.toQuotas(FileHelper.collectFiles(externalStorageDirectory, strArr));
        Iterator it = quotas.iterator();
        while (it.hasNext()) {
            ((Quota) it.next()).setLength(4);
        }
        return quotas;
    }
}
