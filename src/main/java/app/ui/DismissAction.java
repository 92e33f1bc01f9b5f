/*
 * Ad callback that, for either type, schedules the owner's delayed finish and dismisses the
 * owner's loading dialog. handleBack passes one of each type to AdManager.
 */
package app.ui;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {

    public final int type;

    public final BaseActivity owner;

    public DismissAction(final BaseActivity owner, final int type) {
        super(0);
        this.type = type;
        this.owner = owner;
    }

    public final Unit dismissDialog() {
        switch (type) {
            case 0: {
                BaseActivity baseActivity = this.owner;
                // Scheduled before the dialog check, so the activity finishes even when no dialog
                // exists.
                baseActivity.finishAfterDelay();
                AppCompatDialog current = baseActivity.dialog;
                Unit unit = Unit.INSTANCE;
                if (current != null) {
                    current.dismiss();
                } else {
                    unit = null;
                }
                // Unit when a dialog was dismissed, null when the owner had none.
                return unit;
            }
            default: {
                BaseActivity baseActivity = this.owner;
                baseActivity.finishAfterDelay();
                AppCompatDialog current = baseActivity.dialog;
                Unit unit = Unit.INSTANCE;
                if (current != null) {
                    current.dismiss();
                } else {
                    unit = null;
                }
                return unit;
            }
        }
    }

    @Override
    public final Object invoke() {
        return dismissDialog();
    }

}
