package com.applovin.mediation.nativeAds;

import android.view.View;

import app.ui.BaseActivity;

/**
 * The app's own toolbar back click of Congress (kind 5), Planet (kind 6) and Spill (kind 7),
 * filed under this name: every kind runs the screen's back handling.
 */
public final class a_2 implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public a_2(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.handleBack();
    }
}
