package com.facebook.appevents;

import android.app.Application;

/**
 * Stand-in for the Facebook SDK's AppEventsLogger (only the start call). The real activateApp
 * starts logging app activations to Facebook; here nothing is logged or sent, and the call
 * returns at once.
 */
public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
