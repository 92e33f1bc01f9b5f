/*
 * Gates and drives Google Mobile Ads loading and showing for app open, interstitial and native
 * ads, using a JSON configuration and daily counters kept in shared preferences. canShow parses
 * that configuration and resets the display, request and click counters when the stored last
 * display time falls on another calendar day. It then checks the daily limits and the gap between
 * shows. Load methods call canShow in preload mode and use a per-format loading flag to refuse a
 * second request. Show methods call it in strict mode, and when no fresh ad is cached they load
 * one and re-enter themselves on success. The four unit id fields must be set first, since canShow
 * returns false while any of them is empty.
 */
package ads

import android.app.Activity
import android.app.Application
import app.ads.AdLoadCallback
import app.ads.Analytics
import app.ads.FullScreenAdCallback
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.format.DateUtils
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import confine.scream.bald.Tenant
import confine.scream.practice.ConfigData
import java.util.Calendar
import java.util.Date
import java.util.UUID
import org.json.JSONObject
import tracking.EventTracker

object AdManager {
    /**
     * Exposes the object itself as a static field for Java callers.
     */
    @JvmField val instance: AdManager = this

    /**
     * Ad unit ids, and canShow refuses every request until all four are non-empty.
     */
    @JvmField var appOpenUnitId: String = ""
    @JvmField var interstitialUnitId: String = ""
    @JvmField var bannerUnitId: String = ""
    @JvmField var nativeUnitId: String = ""

    /**
     * While a flag is true, the matching load method invokes onFailed and returns without starting
     * another request.
     */
    @JvmField var appOpenLoading = false
    @JvmField var interstitialLoading = false
    /**
     * Created on first access from Tenant.instance, which must already be usable by then. It holds
     * the configuration JSON, the three daily counters and the last display time.
     */
    @JvmStatic val preferences: SharedPreferences by lazy {
        Tenant.instance.getSharedPreferences(
            "ad_preference_key",
            Application.MODE_PRIVATE
        )
    }

    /**
     * The cached app open ad, its load time (used by showAppOpenAd for freshness) and the id
     * logged with its load request.
     */
    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var appOpenLoadTime = 0L
    @JvmField var appOpenRequestId: String = ""

    /**
     * Interstitial counterparts of the app open fields, read by showInterstitialAd.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var interstitialLoadTime = 0L
    @JvmField var interstitialRequestId: String = ""

    /**
     * Checks run in a fixed order and the first failing one returns false: unit ids, stored
     * configuration, blacklist flag, daily display, request and click limits, then the interval.
     * adUnit serves only as the analytics label.
     */
    @JvmStatic fun canShow(adUnit: String, isCheckFirstOpen: Boolean): Boolean {
        if (!(appOpenUnitId.isNotEmpty() && interstitialUnitId.isNotEmpty() && bannerUnitId.isNotEmpty() && nativeUnitId.isNotEmpty())) return false

        val json = preferences.getString("key_admob_configuration", "")
        if (json.isNullOrEmpty()) return false

        val config: ConfigData = Gson().fromJson(json, object : TypeToken<ConfigData>() {}.type)

        // A blacklist value of 0 blocks every load and show that passes through here.
        if (config.blacklist == 0) {
            Analytics.logAdEvent("blacklist", adUnit)
            return false
        }

        val currentTime = System.currentTimeMillis()
        var lastTime = preferences.getLong(LAST_DISPLAY_TIME_KEY, 0)
        // Days are compared by calendar year, month and day in the default time zone, so counters
        // reset at local midnight. Example: a last show at 23:50 and a check at 00:10 the next day
        // zeroes all three counters.
        if (lastTime != 0L) {
            val currentCalendar = Calendar.getInstance().apply { timeInMillis = currentTime }
            val lastCalendar = Calendar.getInstance().apply { timeInMillis = lastTime }
            val isSameDay = currentCalendar[Calendar.YEAR] == lastCalendar[Calendar.YEAR] &&
                    currentCalendar[Calendar.MONTH] == lastCalendar[Calendar.MONTH] &&
                    currentCalendar[Calendar.DAY_OF_MONTH] == lastCalendar[Calendar.DAY_OF_MONTH]

            if (!isSameDay) {
                saveCount(0, DISPLAY_KEY)
                saveCount(0, REQUEST_KEY)
                saveCount(0, CLICK_KEY)
                // Rollover stamps the current time, so the stored value now marks the current day
                // rather than the previous show.
                saveLastDisplayTime(currentTime)
                lastTime = 0L
            }
        }

        val displayCount = preferences.getInt(DISPLAY_KEY, 0)
        val requestCount = preferences.getInt(REQUEST_KEY, 0)
        val clickCount = preferences.getInt(CLICK_KEY, 0)

        // Limits use >=, so a maxDisplays of 3 allows three displays and refuses the check after
        // the third. The shown code increments only the request counter, in the app open load
        // callback.
        if (displayCount >= config.maxDisplays) {
            // The empty adUnit check keeps calls without a placement name out of the analytics
            // log.
            if (adUnit.isNotEmpty()) Analytics.logAdEvent("showDisPlays", adUnit)
            return false
        }

        if (requestCount >= config.maxRequests) {
            if (adUnit.isNotEmpty()) Analytics.logAdEvent("showRequests", adUnit)
            return false
        }

        if (clickCount >= config.maxClicks) {
            if (adUnit.isNotEmpty()) Analytics.logAdEvent("showClicks", adUnit)
            return false
        }

        // Preload calls pass isCheckFirstOpen=true, so loading is allowed during the cool-down. A
        // lastTime of 0 also skips the gap, meaning the first check of a day is never held back.
        // Example: intervalTime 30000 with the last show 20000 ms ago returns false.
        if (!isCheckFirstOpen && lastTime != 0L) {
            val intervalTime = currentTime - lastTime
            val canShow = intervalTime > config.intervalTime
            if (canShow.not() && adUnit.isNotEmpty()) Analytics.logAdEvent("showIntervalTime", adUnit)
            return canShow
        }

        return true
    }

    /**
     * onFailed fires synchronously when offline, when canShow refuses or when a load is already
     * running. Otherwise it fires from the load callback.
     */
    @JvmStatic fun loadAppOpenAd(context: Context, onSuccess: (() -> Unit)?, onFailed: (() -> Unit)?) {
        if (isNetworkAvailable(context).not() || canShow("openAd", true).not()) {
            onFailed?.invoke()
            return
        }

        if (appOpenLoading) {
            onFailed?.invoke()
            return
        }
        Log.d("Became", "app open Ad load.")
        appOpenLoading = true
        appOpenRequestId = UUID.randomUUID().toString()
        // context must be an Activity here, because its simple class name is logged with the
        // request id.
        Analytics.logAdRequest(appOpenRequestId, (context as Activity).javaClass.simpleName)
        AppOpenAd.load(
            context,
            appOpenUnitId,
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                // Both callbacks clear appOpenLoading so that the next load can start.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("Became", loadAdError.toString())
                    appOpenAd = null
                    appOpenLoading = false
                    onFailed?.invoke()
                    Analytics.logAdEvent("load_failed", "openAd")
                }

                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d("Became", "app open Ad was loaded.")
                    appOpenAd = ad
                    appOpenLoading = false
                    appOpenLoadTime = Date().time
                    onSuccess?.invoke()
                    // Only successful loads count toward maxRequests for the day. Example: three
                    // failed loads leave the counter unchanged.
                    incrementCount(REQUEST_KEY)
                    Analytics.logAdEvent("loaded", "openAd")
                }
            },
        )
    }

    /**
     * Shows the cached app open ad if it is fresh. Otherwise it loads one and, on success, calls
     * itself again, which repeats the activity, network and canShow checks before showing.
     */
    @JvmStatic fun showAppOpenAd(
        activity: Activity,
        onDismissed: (() -> Unit)?,
        onShowed: (() -> Unit)?,
        onFailed: (() -> Unit)?
    ) {
        // A finishing or destroyed activity returns without invoking any callback, so callers
        // waiting on one get none.
        if (activity.isFinishing || activity.isDestroyed) return
        EventTracker.track("ad_prepare_show", JSONObject().apply { put("ad_unit", "openAd") })
        if (isNetworkAvailable(activity).not() || canShow("openAd", false).not()) {
            onFailed?.invoke()
            return
        }
        // a loaded app open ad is only used within four hours
        val isAdAvailable = appOpenAd != null && System.currentTimeMillis() - appOpenLoadTime < 14400000L
        if (isAdAvailable.not()) {
            Log.d("Became", "The app open ad is not ready yet.")
            Analytics.logAdEvent("no_ad", "openAd")
            // The success lambda re-enters showAppOpenAd, and a failed or refused load goes
            // straight to the caller's onFailed.
            loadAppOpenAd(
                activity,
                {
                    showAppOpenAd(activity, onDismissed, onShowed, onFailed)
                },
                {
                    onFailed?.invoke()
                }
            )
            return
        }

        appOpenAd?.apply {
            // FullScreenAdCallback gets 0 here and 1 for interstitials as its first argument, with
            // the caller's callbacks passed through.
            fullScreenContentCallback = FullScreenAdCallback(0, activity, onDismissed, onFailed, onShowed)
            show(activity)
        }
    }

    /**
     * Uses the same gating as loadAppOpenAd, but all load results go to AdLoadCallback, which
     * receives onFailed first and onSuccess second.
     */
    @JvmStatic fun loadInterstitialAd(context: Context, onSuccess: (() -> Unit)?, onFailed: (() -> Unit)?) {
        if (isNetworkAvailable(context).not() || canShow("interAd", true).not()) {
            onFailed?.invoke()
            return
        }

        if (interstitialLoading) {
            onFailed?.invoke()
            return
        }
        Log.d("Became", "interstitial Ad load.")
        interstitialLoading = true
        interstitialRequestId = UUID.randomUUID().toString()
        Analytics.logAdRequest(interstitialRequestId, (context as Activity).javaClass.simpleName)
        InterstitialAd.load(
            context,
            interstitialUnitId,
            AdRequest.Builder().build(),
            AdLoadCallback(onFailed, onSuccess))
    }

    @JvmStatic fun showInterstitialAd(
        activity: Activity,
        onDismissed: (() -> Unit)?,
        onShowed: (() -> Unit)?,
        onFailed: (() -> Unit)?
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        EventTracker.track("ad_prepare_show", JSONObject().apply { put("ad_unit", "interAd") })
        if (isNetworkAvailable(activity).not() || canShow("interAd", false).not()) {
            onFailed?.invoke()
            return
        }
        // a loaded interstitial ad is only used within one hour
        val isAdAvailable =
            interstitialAd != null && System.currentTimeMillis() - interstitialLoadTime < DateUtils.HOUR_IN_MILLIS
        if (isAdAvailable.not()) {
            Log.d("Became", "The interstitial ad is not ready yet.")
            Analytics.logAdEvent("no_ad", "interAd")
            loadInterstitialAd(
                activity,
                {
                    // Re-entering after a successful load repeats every check, so a cool-down that
                    // started meanwhile can still refuse the show.
                    showInterstitialAd(activity, onDismissed, onShowed, onFailed)
                },
                {
                    onFailed?.invoke()
                }
            )
            return
        }

        interstitialAd?.apply {
            fullScreenContentCallback = FullScreenAdCallback(1, activity, onDismissed, onFailed, onShowed)
            show(activity)
        }
    }

    /**
     * Requires both the INTERNET and VALIDATED capabilities, so a network that is connected but
     * has not passed the system connectivity check counts as offline. Having no active network or
     * no capabilities also gives false.
     */
    @JvmStatic fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)).also {
            Log.d("Became", "isNetworkAvailable result: $it")
        }
    }

    @JvmStatic fun saveLastDisplayTime(timestamp: Long) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // canShow call already sees the new value.
        preferences.edit().putLong(LAST_DISPLAY_TIME_KEY, timestamp).apply()
    }

    @JvmStatic fun saveCount(count: Int, key: String) {
        preferences.edit().putInt(key, count).apply()
    }

    /**
     * Read-modify-write on a single key. Example: a stored 2 becomes 3, and a missing key becomes
     * 1.
     */
    @JvmStatic fun incrementCount(key: String) {
        saveCount(preferences.getInt(key, 0) + 1, key)
    }

    /**
     * Preference keys for the daily counters and the day-rollover timestamp read by canShow.
     */
    private const val REQUEST_KEY: String = "key_request_number"
    private const val CLICK_KEY: String = "key_click_number"
    private const val DISPLAY_KEY: String = "key_display_number"
    private const val LAST_DISPLAY_TIME_KEY: String = "key_last_display_time"

    /**
     * Checks only the network and the blacklist, skipping canShow's limits and unit id checks, and
     * counts no requests. onLoaded is invoked for each native ad delivered, while failures are
     * only logged and never reported to the caller.
     */
    @JvmStatic fun loadNativeAd(context: Context, onLoaded: (NativeAd) -> Unit) {
        if (isNetworkAvailable(context) && !isBlacklisted()) {
            Log.d("Became", "native Ad load.")
            var nativeAd: NativeAd? = null
            val adLoader = AdLoader.Builder(context, nativeUnitId)
                .forNativeAd { ad ->
                    nativeAd = ad
                    onLoaded.invoke(ad)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d("Became", loadAdError.toString())
                        nativeAd = null
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .build()
                )
                .build()

            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * A missing or empty configuration counts as blacklisted, so native ads stay blocked until one
     * is stored. Otherwise the same blacklist == 0 rule as canShow applies.
     */
    @JvmStatic fun isBlacklisted(): Boolean {
        val json = preferences.getString("key_admob_configuration", "")
        if (json.isNullOrEmpty()) return true
        val config: ConfigData = Gson().fromJson(json, object : TypeToken<ConfigData>() {}.type)
        return config.blacklist == 0
    }
}
