package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' LoadAdError. Loads here never fail, so nothing creates one; the
 * type is what the load callbacks declare.
 */
public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
