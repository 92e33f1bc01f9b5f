package app.cleaner;

import app.continuation.Continuation;
import app.coroutines.CoroutineSingletons;
import app.functions.Action;
import app.lang.Unit;
import app.layout.binding.BeanBinding;
import app.result.ResultUtils;
import app.scope.CoroutineScope;
import app.suspending.SuspendLambda;
import app.ui.AppInfo;
import confine.scream.book.demonstrator.Conclusion;
import confine.scream.pole.Quota;

/**
 * Coroutine body that shows the quota's path in the press view.
 */
public final class SetPathTask extends SuspendLambda implements Action {
    public final Conclusion activity;
    public final Quota quota;

    public SetPathTask(Conclusion conclusion, Quota quota2, Continuation continuation) {
        super(2, continuation);
        this.activity = conclusion;
        this.quota = quota2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPathTask(this.activity, this.quota, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetPathTask setPathTask = (SetPathTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setPathTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AppInfo appInfo = Conclusion.companion;
        Conclusion conclusion = this.activity;
        ((BeanBinding) conclusion.getBinding()).press.setText(this.quota.getPath());
        return Unit.INSTANCE;
    }
}
