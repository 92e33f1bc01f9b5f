package app.files;

import ic.x_2;

import uc.p_2;

/**
 * Coroutine body whose only work is calling refreshList on the fragment.
 */
public final class RefreshSuspendLambda extends oc.g_2 implements p_2 {
    public final QuotaPickerFragment fragment;

    public RefreshSuspendLambda(QuotaPickerFragment fragment, mc.f_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Builds a fresh instance through h and runs j directly. Nothing here suspends.
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) this.h(scope, (mc.f_2) continuation);
        x_2 unit = x_2.a;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final mc.f_2 h(Object data, mc.f_2 continuation) {
        return new RefreshSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object j(Object result) {
        nc.a_2 coroutineSingletons = nc.a_2.COROUTINE_SUSPENDED;
        r8.b_2.f(result);
        int index = QuotaPickerFragment.DEFAULT_INDEX;
        // Throws when viewModel or adapter is unset, so this must run after onViewCreated.
        this.fragment.refreshList();
        return x_2.a;
    }
}
