/*
 * Coroutine body that shows a quota's path as the text of the press view in Conclusion's
 * BeanBinding. create binds a copy of the activity and the quota to a continuation. invoke runs
 * that copy's body at once and returns Unit.
 */
package app.cleaner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.binding.BeanBinding;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import confine.scream.book.demonstrator.Conclusion;
import confine.scream.pole.Quota;

public final class SetPathTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conclusion activity;
    public final Quota quota;

    public SetPathTask(Conclusion conclusion, Quota quota, Continuation continuation) {
        super(2, continuation);
        this.activity = conclusion;
        this.quota = quota;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPathTask(this.activity, this.quota, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((SetPathTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Conclusion conclusion = this.activity;
        ((BeanBinding) conclusion.getBinding()).press.setText(this.quota.getPath());
        return Unit.INSTANCE;
    }
}
