/*
 * Logs a debug message instead of registering anything when handed a breadcrumbs handler.
 */
package app.crashlytics;

import android.util.Log;

import d9.o_2;

public final class CrashlyticsBreadcrumbHandler implements c9.a_2 {

    @Override
    public final void b(o_2 handler) {
        // The message is written only when the "FirebaseCrashlytics" tag is loggable at DEBUG, so
        // by default b does nothing visible.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
