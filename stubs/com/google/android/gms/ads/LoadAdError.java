package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError. Loads here never fail, so nothing creates one; the
 * type is what the load callbacks declare.
 */
public final class LoadAdError extends AdError {
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
