/*
 * Coroutine body that walks the directory tree under FileHelper.rootPath top-down. It keeps files,
 * skips directories, and passes the list to FileHelper.toQuotas, returning that result. The class
 * has no fields; create only makes a fresh instance for the continuation.
 */
package app.cleaner;

import app.ads.FileHelper;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Collects every regular file under FileHelper.rootPath and returns FileHelper.toQuotas for them.
 */
public final class ScanDirectoryTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public ScanDirectoryTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ScanDirectoryTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanDirectoryTask(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File root = new File(FileHelper.rootPath);
        ArrayList arrayList = new ArrayList();
        // A missing root, or a root that is a plain file, leaves the list empty, so toQuotas
        // receives zero files.
        if (root.exists() && root.isDirectory()) {
            // The walk includes the root itself and every nested level, visiting each parent
            // before its children.
            Iterator it = FilesKt.walk(root, FileWalkDirection.TOP_DOWN).iterator();
            while (it.hasNext()) {
                File file = (File) it.next();
                // isFile also returns false for entries that no longer exist, so those are dropped
                // too.
                if (file.isFile()) {
                    Intrinsics.checkNotNullExpressionValue(file.getName(), "getName(...)");
                    arrayList.add(file);
                }
            }
        }
        return FileHelper.toQuotas(arrayList);
    }
}
