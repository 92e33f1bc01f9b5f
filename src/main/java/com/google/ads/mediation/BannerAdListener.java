package com.google.ads.mediation;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.functions.Function0;

/**
 * The app's banner AdListener (kind 1, BannerLayoutListener): reports a load to onLoaded and a
 * failed load to onLoadFailed; either may be null.
 */
public final class BannerAdListener extends AdListener {
    public final Function0 onLoaded;
    public final Function0 onLoadFailed;
    public final int kind;

    public BannerAdListener(Function0 onLoaded, Function0 onLoadFailed, int kind) {
        this.onLoaded = onLoaded;
        this.onLoadFailed = onLoadFailed;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        Log.d("Became", "banner Ad was loaded.");
        if (onLoaded != null) {
            onLoaded.invoke();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("Became", String.valueOf(loadAdError));
        if (onLoadFailed != null) {
            onLoadFailed.invoke();
        }
    }
}
