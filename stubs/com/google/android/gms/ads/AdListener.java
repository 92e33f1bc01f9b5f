package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (banner and native load events). Loads here always
 * succeed, so only onAdLoaded is ever called.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
