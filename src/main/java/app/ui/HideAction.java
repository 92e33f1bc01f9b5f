/*
 * Completion callback whose mode is set by the constructor used. The layout-first constructor
 * gives type 0, which moves from the loading overlay to showInterstitialAd. The view-first
 * constructor gives type 1, which hides the view, dismisses the owner's dialog and then runs
 * onComplete. Both constructors take the same kinds of values, so argument order alone picks the
 * type.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideAction extends Lambda implements Function0 {

    public final int type;

    public final BaseActivity owner;

    public final View view;

    public final Function0 onComplete;

    public HideAction(final BaseActivity owner, final ConstraintLayout layout, final Function0 onComplete) {
        super(0);
        this.type = 0;
        this.owner = owner;
        this.view = layout;
        this.onComplete = onComplete;
    }

    public HideAction(final View view, final BaseActivity owner, final Function0 onComplete) {
        super(0);
        this.type = 1;
        this.view = view;
        this.owner = owner;
        this.onComplete = onComplete;
    }

    public final void runHide() {
        switch (type) {
            case 0:
                // The overlay layout goes in as the view, so the ad path can hide it later.
                this.owner.showInterstitialAd(this.view, this.onComplete);
                return;
            default:
                View view = this.view;
                if (view != null) {
                    // GONE, so the view also stops taking layout space.
                    view.setVisibility(View.GONE);
                }

                // Dismissed before onComplete runs, so the callback starts with no loading dialog
                // open.
                AppCompatDialog current = this.owner.dialog;
                if (current != null) {
                    current.dismiss();
                }

                this.onComplete.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        runHide();
        // Always Unit, unlike DismissAction, which returns null when no dialog was open.
        return Unit.INSTANCE;
    }

}
