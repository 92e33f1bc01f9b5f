package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' NativeAd: a loaded native ad with fixed text assets (headline and
 * body) for the app's native-ad views to show.
 */
public class NativeAd {
    public NativeAd() {
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "Stand-in native ad";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
