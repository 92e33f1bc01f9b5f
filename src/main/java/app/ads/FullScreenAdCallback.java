/*
 * Handles full-screen lifecycle events for the app-open ad (mode 0) or the interstitial (any other
 * mode). It updates AdManager's shared state: the click and display counters, the last display
 * time and the stored ad reference. After a show or a failed show it requests the next ad of the
 * same kind with null callbacks, and it logs each event through Analytics with the tag "openAd" or
 * "interAd". The caller's callbacks, each optional, run between the state updates and the logging.
 */
package app.ads;

import ads.AdManager;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Only 0 selects the app-open branches; every other value is treated as an interstitial.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function0 onDismissed;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 onFailed;
    public final kotlin.jvm.functions.Function0 onShown;

    public FullScreenAdCallback(int mode, Activity activity, kotlin.jvm.functions.Function0 onDismissed, kotlin.jvm.functions.Function0 onFailed, kotlin.jvm.functions.Function0 onShown) {
        this.mode = mode;
        this.onDismissed = onDismissed;
        this.activity = activity;
        this.onFailed = onFailed;
        this.onShown = onShown;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        // onAdShowedFullScreenContent sets the stored ad to null, so a click after the show can
        // find no ad here unless a new load has already filled the field; in that case Analytics
        // receives null response info.
        ResponseInfo responseInfo = null;
        switch (mode) {
            case 0:
                Log.d("Became", "app open Ad was clicked");
                AdManager.incrementCount("key_click_number");
                AppOpenAd appOpenAd = AdManager.appOpenAd;
                if (appOpenAd != null) {
                    responseInfo = appOpenAd.getResponseInfo();
                }
                Analytics.logAdClick(responseInfo, "openAd");
                return;
            default:
                Log.d("Became", "interstitial Ad was clicked");
                AdManager.incrementCount("key_click_number");
                InterstitialAd interstitialAd = AdManager.interstitialAd;
                if (interstitialAd != null) {
                    responseInfo = interstitialAd.getResponseInfo();
                }
                Analytics.logAdClick(responseInfo, "interAd");
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                Log.d("Became", "app open Ad dismissed fullscreen content.");
                // Dismissal only runs onDismissed, because the counters, the display time and the
                // reload were already handled when the ad was shown.
                if (onDismissed != null) {
                    onDismissed.invoke();
                    return;
                }
                return;
            default:
                Log.d("Became", "interstitial Ad was dismissed.");
                if (onDismissed != null) {
                    onDismissed.invoke();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Became", "app open failed to show: " + adError.getMessage());
                // The failed ad is dropped and a replacement load starts at once, before onFailed
                // runs and before the error is logged.
                AdManager.appOpenAd = null;
                AdManager.loadAppOpenAd(activity, null, null);
                if (onFailed != null) {
                    onFailed.invoke();
                }
                String message = adError.getMessage();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                Analytics.logAdError(message, "openAd");
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("Became", "interstitial Ad failed to show: " + adError.getMessage());
                // The same sequence as the app-open branch: clear the stored interstitial, reload
                // it, run onFailed, then log the message.
                AdManager.interstitialAd = null;
                AdManager.loadInterstitialAd(activity, null, null);
                if (onFailed != null) {
                    onFailed.invoke();
                }
                String interstitialMessage = adError.getMessage();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(interstitialMessage, "getMessage(...)");
                Analytics.logAdError(interstitialMessage, "interAd");
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                Log.d("Became", "app open Ad showed fullscreen content.");
                // Both branches update the counter and the display time before onShown runs, so
                // the callback sees the new values; only the order of those two updates differs.
                AdManager.incrementCount("key_display_number");
                AdManager.saveLastDisplayTime(System.currentTimeMillis());
                if (onShown != null) {
                    onShown.invoke();
                }
                AdManager.loadAppOpenAd(activity, null, null);
                // The field is read for logging and then cleared, so the ad that was just shown is
                // never shown again, and the next show depends on the reload started above.
                AppOpenAd appOpenAd = AdManager.appOpenAd;
                Analytics.logAdShow(appOpenAd != null ? appOpenAd.getResponseInfo() : null, "openAd");
                AdManager.appOpenAd = null;
                return;
            default:
                Log.d("Became", "interstitial Ad showed fullscreen content.");
                AdManager.saveLastDisplayTime(System.currentTimeMillis());
                AdManager.incrementCount("key_display_number");
                if (onShown != null) {
                    onShown.invoke();
                }
                AdManager.loadInterstitialAd(activity, null, null);
                // As in the app-open branch, the stored interstitial is logged and then cleared
                // after the reload has been requested.
                InterstitialAd interstitialAd = AdManager.interstitialAd;
                Analytics.logAdShow(interstitialAd != null ? interstitialAd.getResponseInfo() : null, "interAd");
                AdManager.interstitialAd = null;
                return;
        }
    }
}
