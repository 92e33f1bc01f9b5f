package androidx.appcompat.widget;

import android.os.Bundle;

import app.ads.Analytics;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The app's revenue listener of a loaded interstitial (AdLoadCallback): logs each paid event with
 * its value and the ad's response.
 */
public final class InterstitialPaidListener implements OnPaidEventListener {
    public final InterstitialAd ad;

    public InterstitialPaidListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Bundle params = new Bundle();
        params.putString("ad_unit", "interAd");
        params.putLong("value_micros", adValue.getValueMicros());
        params.putString("currency", adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        params.putString("response", String.valueOf(ad.getResponseInfo()));
        Analytics.logEvent("ad_paid", params);
    }
}
