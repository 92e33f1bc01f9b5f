/*
 * Records the outcome of an interstitial ad load in the static fields of AdManager, then runs the
 * caller's callback for that outcome and logs the load through Analytics with the tag "interAd"
 * and AdManager.interstitialRequestId. On success it stores the ad and its load time and clears
 * the loading flag. On failure it clears both the stored ad and the loading flag.
 */
package app.ads;

import ads.AdManager;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Either callback may be null, and both handlers check for that before invoking.
     */
    public final kotlin.jvm.functions.Function0 onFailure;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public AdLoadCallback(kotlin.jvm.functions.Function0 onFailure, kotlin.jvm.functions.Function0 onSuccess) {
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.d("Became", "interstitial Ad failed to load: " + loadAdError.getMessage());
        // The shared state is reset before onFailure runs, so the callback already sees no stored
        // ad and no load in progress.
        AdManager.interstitialAd = null;
        AdManager.interstitialLoading = false;
        if (onFailure != null) {
            onFailure.invoke();
        }
        Analytics.logAdLoad(loadAdError.getResponseInfo(), "interAd", loadAdError.getMessage(), AdManager.interstitialRequestId);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        Log.d("Became", "interstitial Ad was loaded.");
        AdManager.interstitialAd = interstitialAd;
        // The load time is in epoch milliseconds and is set together with the ad, so the two
        // always describe the same load.
        AdManager.interstitialLoadTime = System.currentTimeMillis();
        AdManager.interstitialLoading = false;
        if (onSuccess != null) {
            onSuccess.invoke();
        }
        // The "key_request_number" counter goes up only on a successful load, after onSuccess has
        // returned.
        AdManager.incrementCount("key_request_number");
        Analytics.logAdLoad(interstitialAd.getResponseInfo(), "interAd", null, AdManager.interstitialRequestId);
        // The paid-event listener is built with this same ad instance, so paid events reported
        // later are tied to the ad that was loaded.
        interstitialAd.setOnPaidEventListener(new androidx.appcompat.widget.InterstitialPaidListener(interstitialAd));
    }
}
