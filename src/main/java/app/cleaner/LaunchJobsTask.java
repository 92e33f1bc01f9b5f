package app.cleaner;

import builders.BuildersKt;

import confine.scream.book.demonstrator.Bring;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import functions.Action;

import intrinsics.CoroutineSingletons;

import result.ResultUtils;

import suspension.SuspendLambda;

/**
 * Starts the installed-apps and memory-info loaders side by side in the scope this task runs in.
 */
public final class LaunchJobsTask extends SuspendLambda implements Action {
    public final Bring bring;
    public Object scope;

    public LaunchJobsTask(Bring bring, Continuation continuation) {
        super(2, continuation);
        this.bring = bring;
    }

    @Override // functions.Action
    public final Object invoke(Object obj, Object obj2) {
        LaunchJobsTask launchJobsTask = (LaunchJobsTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchJobsTask.invokeSuspend(unit);
        return unit;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchJobsTask launchJobsTask = new LaunchJobsTask(this.bring, continuation);
        // invokeSuspend reads the scope from this field; without this assignment the cast there
        // yields null.
        launchJobsTask.scope = obj;
        return launchJobsTask;
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A null context inherits the scope's context. The two loaders run independently, and this
        // body returns without waiting for either.
        BuildersKt.launch(coroutineScope, null, new InstalledAppsLoader(this.bring, null), 3);
        BuildersKt.launch(coroutineScope, null, new MemoryInfoLoader(this.bring, null), 3);
        return Unit.INSTANCE;
    }
}
