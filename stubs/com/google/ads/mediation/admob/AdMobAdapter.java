package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads' AdMobAdapter: the code uses the class only as the key of its
 * network extras (AdRequest.Builder.addNetworkExtrasBundle).
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
