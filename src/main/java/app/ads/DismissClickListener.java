/*
 * Click listener that dismisses an AlertDialog and makes a captured view clickable again, the
 * opposite of the setClickable(false) steps in ActionClickListener and ConfirmClickListener. The
 * constructor chosen sets kind, and the two kinds differ in whether the view may be null and in
 * the order of the two steps.
 */
package app.ads;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;

    public final View view;

    public final AlertDialog dialog;

    public DismissClickListener(View view, AlertDialog alertDialog) {
        this.kind = 0;
        this.view = view;
        this.dialog = alertDialog;
    }

    public DismissClickListener(AlertDialog alertDialog, TextView textView) {
        this.kind = 1;
        this.dialog = alertDialog;
        this.view = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        View boundView = this.view;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                // Kind 0 tolerates a null view and re-enables it before dismissing, while kind 1
                // requires the view and re-enables it after dismissing.
                if (boundView != null) {
                    boundView.setClickable(true);
                }
                alertDialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                Intrinsics.checkNotNullParameter(boundView, "$view");
                alertDialog.dismiss();
                boundView.setClickable(true);
                return;
        }
    }
}
