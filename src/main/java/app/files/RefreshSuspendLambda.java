package app.files;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body whose only work is calling refreshList on the fragment.
 */
public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuotaPickerFragment fragment;

    public RefreshSuspendLambda(QuotaPickerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create and runs invokeSuspend directly. Nothing here suspends.
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        return new RefreshSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int index = QuotaPickerFragment.DEFAULT_INDEX;
        // Throws when viewModel or adapter is unset, so this must run after onViewCreated.
        this.fragment.refreshList();
        return Unit.INSTANCE;
    }
}
