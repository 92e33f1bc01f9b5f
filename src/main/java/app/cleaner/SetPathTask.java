package app.cleaner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.layout.binding.BeanBinding;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.AppInfo;
import confine.scream.book.demonstrator.Conclusion;
import confine.scream.pole.Quota;

/**
 * Coroutine body that shows the quota's path in the press view.
 */
public final class SetPathTask extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(obj);
        AppInfo appInfo = Conclusion.companion;
        Conclusion conclusion = this.activity;
        ((BeanBinding) conclusion.getBinding()).press.setText(this.quota.getPath());
        return Unit.INSTANCE;
    }
}
