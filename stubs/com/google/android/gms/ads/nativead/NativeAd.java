package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' NativeAd: a loaded native ad with fixed text assets (headline,
 * body, call to action) for the app's native-ad views to show.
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

    public String getCallToAction() {
        return "Open";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
