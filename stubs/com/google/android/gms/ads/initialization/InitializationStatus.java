package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' InitializationStatus: the code only passes it on, so it has no
 * members here.
 */
public interface InitializationStatus {
}
