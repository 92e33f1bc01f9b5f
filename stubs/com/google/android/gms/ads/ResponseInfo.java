package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ResponseInfo. The app only logs it (String.valueOf), so it keeps
 * a response id and the adapter that "served" the ad.
 */
public final class ResponseInfo {
    private final String responseId;

    ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    @Override
    public String toString() {
        return "{ \"Response ID\": \"" + responseId
                + "\", \"Mediation Adapter Class Name\": \"com.google.ads.mediation.admob.AdMobAdapter\" }";
    }
}
