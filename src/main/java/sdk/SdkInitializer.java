package sdk;

import android.app.Application;
import android.util.Log;

/**
 * Start of the app's further SDKs once the user has accepted the terms (Tenant.initializeSdks).
 * Nothing in the app says which SDK it starts: the ads SDK starts in Security after consent.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(Application application) {
        Log.d("SdkInitializer", "initialize " + application.getPackageName());
    }
}
