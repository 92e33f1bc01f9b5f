package action;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the interstitial is on screen (kind 1, BaseActivity.showInterstitialAd): the loading
 * dialog closes and the loading overlay, if any, is hidden.
 */
public final class InterstitialShownAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final BaseActivity owner;
    public final View view;

    public InterstitialShownAction(int kind, BaseActivity owner, View view) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        AlertDialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
