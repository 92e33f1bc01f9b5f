package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Part of the Google Mobile Ads stand-in (not a class of the real SDK): what the stand-in
 * full-screen ads share.
 */
public final class StandInAds {
    private StandInAds() {
    }

    public static ResponseInfo newResponseInfo() {
        return new ResponseInfo(UUID.randomUUID().toString());
    }

    /** Shown, then dismissed, both posted to the main thread in that order. */
    public static void showFullScreen(FullScreenContentCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        main.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
