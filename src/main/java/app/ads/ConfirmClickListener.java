/*
 * Click listener that optionally runs a callback and then dismisses an AlertDialog, with kind
 * deciding what happens to the clicked view first: kind 0 leaves it alone, kind 1 disables it and
 * any other kind enables it. The callback may be null, but the dialog may not.
 */
package app.ads;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int kind;

    public final Function0 confirmCallback;

    public final AlertDialog dialog;

    public ConfirmClickListener(Function0 confirmCallback, AlertDialog alertDialog, int kind) {
        this.kind = kind;
        this.confirmCallback = confirmCallback;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 callback = this.confirmCallback;
        AlertDialog alertDialog = this.dialog;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                // A null callback skips straight to dismissal.
                if (callback != null) {
                    callback.invoke();
                }
                alertDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                // Here the view is the one passed to onClick, not one captured at construction.
                view.setClickable(false);
                if (callback != null) {
                    callback.invoke();
                }
                alertDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                view.setClickable(true);
                if (callback != null) {
                    callback.invoke();
                }
                alertDialog.dismiss();
                return;
        }
    }
}
