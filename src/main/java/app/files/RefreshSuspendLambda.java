/*
 * Coroutine body that calls refreshList on the fragment it holds. Its arity is 2, so it accepts
 * the coroutine scope and a continuation. create copies the lambda with a new continuation, and
 * invokeSuspend does the work after checking the incoming result.
 */
package app.files;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuotaPickerFragment fragment;

    public RefreshSuspendLambda(QuotaPickerFragment fragment, Continuation continuation) {
        // Arity 2 matches the coroutine builder's (scope, continuation) block shape.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create and runs invokeSuspend directly. Nothing here suspends.
        ((RefreshSuspendLambda) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        return new RefreshSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so refreshList runs only on success.
        ResultKt.throwOnFailure(result);
        this.fragment.refreshList();
        return Unit.INSTANCE;
    }
}
