/*
 * Click listener that runs a stored callback and then closes a dialog, in one of two modes fixed
 * by which constructor was used. Kind 0 pairs an AlertDialog with a view that is made unclickable
 * before the callback runs, then dismisses the dialog at once. Kind 1 pairs a BottomSheetDialog
 * and closes it half a second after the callback. The view passed to onClick is ignored; all work
 * uses the fields captured at construction.
 */
package app.ads;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.cleaner.ScanCompletionAction;
import app.util.DismissRunnable;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Function0 callback;

    public final AppCompatDialog dialog;

    public final View view;

    /**
     * Kind 0; the ScanCompletionAction is stored as the callback, so onClick invokes it like any
     * other Function0.
     */
    public ActionClickListener(TextView textView, ScanCompletionAction scanCompletionAction, AlertDialog alertDialog) {
        this.kind = 0;
        this.view = textView;
        this.callback = scanCompletionAction;
        this.dialog = alertDialog;
    }

    /**
     * Kind 1: the dialog is a BottomSheetDialog; onClick casts it back by kind, so the kind must match the
     * dialog type.
     */
    public ActionClickListener(Function0 callback, View view, BottomSheetDialog openDialog) {
        this.kind = 1;
        this.callback = callback;
        this.view = view;
        this.dialog = openDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 action = this.callback;
        AppCompatDialog appCompatDialog = this.dialog;
        View boundView = this.view;
        // The constructors only ever set 0 or 1, and any value other than 0 takes the bottom-sheet
        // branch.
        switch (this.kind) {
            case 0:
                AlertDialog alertDialog = (AlertDialog) appCompatDialog;
                // These checks throw before any side effect if a captured value is null.
                Intrinsics.checkNotNullParameter(action, "$confirm");
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                // The view is disabled before the callback and the dialog is dismissed only after
                // it returns, so if the callback throws, the dialog stays open and the view stays
                // disabled.
                boundView.setClickable(false);
                action.invoke();
                alertDialog.dismiss();
                return;
            default:
                BottomSheetDialog openDialog = (BottomSheetDialog) appCompatDialog;
                Intrinsics.checkNotNullParameter(action, "$open");
                Intrinsics.checkNotNullParameter(openDialog, "$dialog");
                action.invoke();
                // Dismissal is posted 500 ms later on the bound view's queue rather than done
                // here, so the sheet stays visible briefly after the callback returns.
                boundView.postDelayed(new DismissRunnable(openDialog, 12), 500);
                return;
        }
    }
}
