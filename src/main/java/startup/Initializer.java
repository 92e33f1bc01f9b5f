package startup;

import android.util.Log;

/**
 * Start-up hook run from Tenant.onCreate on every process start. Nothing in the app gives it more
 * work than marking the start.
 */
public final class Initializer {
    public void start() {
        Log.d("Initializer", "start");
    }
}
