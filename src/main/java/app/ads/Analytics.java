/*
 * Turns each event into one logcat line under a single tag and keeps no state, so calls need no
 * order. The ad helpers put named fields into a Bundle and pass it to the Bundle overload, so each
 * ad event ends as a debug line made of the event name, a space and the Bundle's own string form.
 * Only logErrorEvent writes at error level; every other method writes at debug level.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.ResponseInfo;

import org.json.JSONObject;

/**
 * The app's event log: every screen, ad and notification event goes through here. Events are
 * written to the log under the tag "Analytics".
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    /**
     * Every member is static, so the class is never instantiated.
     */
    private Analytics() {
    }

    public static void logEvent(String name, Bundle params) {
        // The Bundle is printed through its own toString, so the field names set by the helpers
        // below appear in the line as they were put.
        Log.d(TAG, name + " " + params);
    }

    public static void logEvent(String name, JSONObject params) {
        Log.d(TAG, name + " " + params);
    }

    public static void logEvent(String name, String label, Object extra) {
        // A null extra is dropped together with its separator: ("x", "y", null) logs "x y", while
        // ("x", "y", 5) logs "x y 5".
        Log.d(TAG, name + " " + label + (extra != null ? " " + extra : ""));
    }

    public static void logErrorEvent(String name, String message, Object extra) {
        // Same three-part format as the logEvent above, but at error level.
        Log.e(TAG, name + " " + message + (extra != null ? " " + extra : ""));
    }

    public static void logAdEvent(String event, String adUnit) {
        Bundle params = new Bundle();
        params.putString("ad_unit", adUnit);
        logEvent(event, params);
    }

    public static void logAdRequest(String requestId, String screen) {
        Bundle params = new Bundle();
        params.putString("request_id", requestId);
        params.putString("screen", screen);
        logEvent("ad_request", params);
    }

    public static void logAdLoad(ResponseInfo responseInfo, String adUnit, String errorMessage, String requestId) {
        Bundle params = new Bundle();
        params.putString("ad_unit", adUnit);
        params.putString("request_id", requestId);
        // String.valueOf turns a null ResponseInfo into the text "null" instead of throwing.
        params.putString("response", String.valueOf(responseInfo));
        if (errorMessage != null) {
            params.putString("error", errorMessage);
        }
        // The event name depends only on errorMessage: null gives "ad_loaded", and any other
        // value, even an empty string, gives "ad_load_failed".
        logEvent(errorMessage == null ? "ad_loaded" : "ad_load_failed", params);
    }

    public static void logAdClick(ResponseInfo responseInfo, String adUnit) {
        Bundle params = new Bundle();
        params.putString("ad_unit", adUnit);
        params.putString("response", String.valueOf(responseInfo));
        logEvent("ad_click", params);
    }

    public static void logAdShow(ResponseInfo responseInfo, String adUnit) {
        Bundle params = new Bundle();
        params.putString("ad_unit", adUnit);
        params.putString("response", String.valueOf(responseInfo));
        logEvent("ad_show", params);
    }

    public static void logAdError(String message, String adUnit) {
        Bundle params = new Bundle();
        params.putString("ad_unit", adUnit);
        params.putString("error", message);
        // The message is stored under "error" and the event is named "ad_show_failed".
        logEvent("ad_show_failed", params);
    }
}
