package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes an ad callback on to the given action: kind 1 when the interstitial is dismissed
 * (BaseActivity), kind 2 when the app-open ad fails to load (AdInitTask).
 */
public final class FailureCallback extends Lambda<Unit> implements Function0<Unit> {
    public final Function0 action;
    public final int kind;

    public FailureCallback(Function0 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
