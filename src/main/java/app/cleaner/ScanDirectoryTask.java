package app.cleaner;

import app.ads.AdCache;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import files.FileTreeWalk;
import files.FileTreeWalkIterator;
import files.FileWalkDirection;

import functions.Action;

import intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.ArrayList;

import result.ResultUtils;

import runtime.Intrinsics;

import suspension.SuspendLambda;

/**
 * Collects every regular file under AdCache.rootPath and returns AdCache.scanResult for them.
 */
public final class ScanDirectoryTask extends SuspendLambda implements Action {

    public ScanDirectoryTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override // functions.Action
    public final Object invoke(Object obj, Object obj2) {
        ScanDirectoryTask scanDirectoryTask = (ScanDirectoryTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return scanDirectoryTask.invokeSuspend(unit);
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScanDirectoryTask(continuation);
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String str = AdCache.rootPath;
        File file = new File(AdCache.rootPath);
        ArrayList arrayList = new ArrayList();
        // A missing root, or a root that is a plain file, gives an empty list, which still goes to
        // scanResult.
        if (file.exists() && file.isDirectory()) {
            // A top-down walk visits the root and each directory before its contents; directories
            // are skipped below.
            FileTreeWalkIterator it = new FileTreeWalkIterator(new FileTreeWalk(file, FileWalkDirection.TOP_DOWN));
            while (it.hasNext()) {
                File file2 = (File) it.next();
                if (file2.isFile()) {
                    // Only asserts that the name is non-null; no file is filtered by name.
                    Intrinsics.checkNotNullExpressionValue(file2.getName(), "getName(...)");
                    arrayList.add(file2);
                }
            }
        }
        return AdCache.scanResult(arrayList);
    }
}
