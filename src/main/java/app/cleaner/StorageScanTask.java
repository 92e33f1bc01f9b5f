/*
 * Coroutine body that collects files under external storage through FileHelper. It passes the
 * Android/data and Android/obb directories of the primary emulated storage as the second argument,
 * and returns the result converted to a list of Quota. It captures no state, so create just builds
 * a fresh instance, and invoke returns that list.
 */
package app.cleaner;

import android.os.Environment;

import app.ads.FileHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import confine.scream.pole.Quota;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class StorageScanTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public StorageScanTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StorageScanTask(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StorageScanTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        String[] strArr = {"/storage/emulated/0/Android/data", "/storage/emulated/0/Android/obb"};
        // checkNotNull throws if getExternalStorageDirectory returned null, before any files are
        // collected.
        Intrinsics.checkNotNull(externalStorageDirectory);
        ArrayList quotas = FileHelper.toQuotas(FileHelper.collectFiles(externalStorageDirectory, strArr));
        return quotas;
    }
}
