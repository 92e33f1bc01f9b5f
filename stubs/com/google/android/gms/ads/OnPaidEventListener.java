package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' OnPaidEventListener. Stand-in ads earn nothing, so it is never
 * called.
 */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
