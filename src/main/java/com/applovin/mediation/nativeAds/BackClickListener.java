package com.applovin.mediation.nativeAds;

import android.view.View;

import app.ui.BaseActivity;

/**
 * The app's own toolbar back click of Congress (kind 5), Planet (kind 6) and Spill (kind 7),
 * filed in this package: every kind runs the screen's back handling.
 */
public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public BackClickListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handleBack();
    }
}
