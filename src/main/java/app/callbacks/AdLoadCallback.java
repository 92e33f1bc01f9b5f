package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback of the splash app open ad load: the loaded ad is shown at once.
 */
public final class AdLoadCallback extends Lambda implements Function0 {
    public final int type;
    public final AdDisplayAction action;

    public AdLoadCallback(AdDisplayAction adDisplayAction, int type) {
        super(0);
        this.type = type;
        this.action = adDisplayAction;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(0);
        return Unit.INSTANCE;
    }
}
