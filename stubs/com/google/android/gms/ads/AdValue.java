package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdValue (the revenue of one paid event), the parameter of
 * OnPaidEventListener.onPaidEvent. Nothing creates one here.
 */
public final class AdValue {
    private int precisionType;
    private String currencyCode;
    private long valueMicros;

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
