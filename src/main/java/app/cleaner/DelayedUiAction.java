/*
 * Zero-argument callback whose invoke runs execute and returns Unit for every type. Type 0 runs
 * AdInitTask type 1 on the UI thread. Type 1 schedules a ScheduledAction on the tight view after a
 * delay that shrinks as security.step grows. Type 2 calls onPermissionGranted. AdInitTask uses
 * type 1 when the device is blacklisted and inside its app open FailureCallback.
 */
package app.cleaner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.layout.binding.InfluenceBinding;
import app.scheduling.ScheduledAction;
import confine.scream.book.demonstrator.Security;

/**
 * Function0 for Security. The type picks the step, and types 3 and up all call postStartDelayed.
 */
public final class DelayedUiAction extends Lambda implements Function0 {
    public final int type;
    public final Security security;

    public DelayedUiAction(Security security, int type) {
        super(0);
        this.type = type;
        this.security = security;
    }

    public final void execute() {
        Security security = this.security;
        switch (this.type) {
            case 0:
                // runOnUiThread runs the task at once if already on the UI thread, and otherwise
                // posts it there.
                security.runOnUiThread(new AdInitTask(security, 1));
                return;
            case 1:
                // The wait is 5000 ms minus 150 ms per step. Step 0 waits 5000 ms and step 10
                // waits 3500 ms. From step 34 on (5000 - 5100) the value is negative.
                int waitMillis = 5000 - (security.step * 150);
                InfluenceBinding influenceBinding = (InfluenceBinding) security.getBinding();
                ScheduledAction scheduledAction = new ScheduledAction(-1, 5, security);
                long delayMillis = waitMillis;
                // A negative wait is clamped to 0, so the action is posted with no delay.
                if (waitMillis < 0) {
                    delayMillis = 0;
                }
                // postDelayed queues the action through the tight view, so it runs on the UI
                // thread.
                influenceBinding.tight.postDelayed(scheduledAction, delayMillis);
                return;
            case 2:
                security.onPermissionGranted();
                return;
            case 3:
                Security.postStartDelayed(security);
                return;
            case 4:
                Security.postStartDelayed(security);
                return;
            case 5:
                Security.postStartDelayed(security);
                return;
            default:
                Security.postStartDelayed(security);
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                execute();
                return Unit.INSTANCE;
            case 1:
                execute();
                return Unit.INSTANCE;
            case 2:
                execute();
                return Unit.INSTANCE;
            case 3:
                execute();
                return Unit.INSTANCE;
            case 4:
                execute();
                return Unit.INSTANCE;
            case 5:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }
}
