/*
 * Coroutine body that starts two loaders for a Bring side by side, each in its own child coroutine
 * of the scope it is started in. create copies the Bring into a fresh instance and stores the
 * scope, and invokeSuspend then reads that scope. So create must run before invokeSuspend, as
 * invoke arranges.
 */
package app.cleaner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import confine.scream.book.demonstrator.Bring;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchJobsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bring bring;
    /**
     * Set only by create, and null until then.
     */
    public Object scope;

    public LaunchJobsTask(Bring bring, Continuation continuation) {
        super(2, continuation);
        this.bring = bring;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        ((LaunchJobsTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchJobsTask launchJobsTask = new LaunchJobsTask(this.bring, continuation);
        launchJobsTask.scope = obj;
        return launchJobsTask;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before either loader is started.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // An empty context inherits the scope's context. The two loaders run independently, and this
        // body returns without waiting for either.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> new InstalledAppsLoader(this.bring).load(continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> new MemoryInfoLoader(this.bring).load(continuation));
        return Unit.INSTANCE;
    }
}
