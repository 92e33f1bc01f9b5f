/*
 * Runnable run on the Security activity. Type 0 forwards to its notification intent handling, and
 * any other type sets up ads and chooses what to show. The setup reads ad limits from PrefsStore
 * with defaults and saves them as JSON under key_admob_configuration in AdManager's preferences.
 * It then sets the four ad unit IDs and starts Mobile Ads. After that it prefers a fresh app open
 * ad, then a fresh interstitial, and otherwise loads both, with DelayedUiAction type 1 as the
 * blacklist branch and the app open load's failure callback. DelayedUiAction type 0 posts this
 * task with type 1 to the UI thread.
 */
package app.cleaner;

import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.gson.Gson;

import ads.AdManager;
import app.ads.PrefsStore;
import app.callbacks.AdDisplayAction;
import app.callbacks.AdLoadCallback;
import callback.FailureCallback;
import kotlin.jvm.internal.Intrinsics;
import confine.scream.book.demonstrator.Security;
import confine.scream.practice.ConfigData;

public final class AdInitTask implements Runnable {
    public final int type;
    public final Security security;

    public AdInitTask(Security security, int type) {
        this.type = type;
        this.security = security;
    }

    @Override
    public final void run() {
        Security security = this.security;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(security, "this$0");
                security.handleNotificationIntent();
                return;
            default:
                Intrinsics.checkNotNullParameter(security, "this$0");
                int blacklist = ((Number) PrefsStore.getValue(1, "blacklist")).intValue();
                // adInterval is stored in seconds. With the default 30 this gives 30 * 1000 =
                // 30000 ms.
                long intervalMillis = ((Number) PrefsStore.getValue(30, "adInterval")).longValue() * 1000;
                int maxRequests = ((Number) PrefsStore.getValue(100, "adRequest")).intValue();
                int maxClicks = ((Number) PrefsStore.getValue(10, "adClick")).intValue();
                int maxShows = ((Number) PrefsStore.getValue(45, "adShow")).intValue();
                // The constructor order differs from the read order: shows are passed before
                // requests and clicks.
                ConfigData config = new ConfigData(blacklist, maxShows, maxRequests, maxClicks, intervalMillis);
                AdDisplayAction adDisplayAction = new AdDisplayAction(security, 3);
                // Used when the device is blacklisted, and wrapped in the app open load's
                // FailureCallback. Type 1 posts a ScheduledAction after a delay based on the
                // Security step.
                DelayedUiAction delayedUiAction = new DelayedUiAction(security, 1);
                AdManager.appOpenUnitId = "ca-app-pub-0000000000000000/0000000001";
                AdManager.interstitialUnitId = "ca-app-pub-0000000000000000/0000000002";
                AdManager.bannerUnitId = "ca-app-pub-0000000000000000/0000000003";
                AdManager.nativeUnitId = "ca-app-pub-0000000000000000/0000000004";
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
                SharedPreferences.Editor edit = AdManager.getPreferences().edit();
                edit.putString("key_admob_configuration", new Gson().toJson(config));
                edit.apply();
                MobileAds.initialize(security, new AdInitListener(1));
                if (AdManager.isBlacklisted()) {
                    delayedUiAction.invoke();
                    return;
                }
                AppOpenAd appOpenAd = AdManager.appOpenAd;
                int interstitialFresh = 0;
                // app open ads stay usable for four hours, interstitials for one
                int appOpenFresh = (appOpenAd == null || System.currentTimeMillis() - AdManager.appOpenLoadTime >= 14400000) ? 0 : 1;
                if (appOpenFresh != 0) {
                    adDisplayAction.invoke(0);
                    return;
                }
                // 3600000 ms is one hour. For example, an interstitial loaded 59 minutes ago is
                // still shown here, and one loaded 61 minutes ago is not.
                if (AdManager.interstitialAd != null && System.currentTimeMillis() - AdManager.interstitialLoadTime < 3600000) {
                    interstitialFresh = 1;
                }
                if (interstitialFresh != 0) {
                    adDisplayAction.invoke(1);
                    // After showing the interstitial, an app open ad is loaded without callbacks.
                    AdManager.loadAppOpenAd(security, null, null);
                    return;
                }
                // Neither cached ad is fresh. The app open load gets AdLoadCallback type 6
                // wrapping adDisplayAction and FailureCallback type 2 wrapping delayedUiAction,
                // while the interstitial is loaded without callbacks.
                AdManager.loadAppOpenAd(security, new AdLoadCallback(adDisplayAction, 6), new FailureCallback(delayedUiAction, 2));
                AdManager.loadInterstitialAd(security, null, null);
                return;
        }
    }
}
