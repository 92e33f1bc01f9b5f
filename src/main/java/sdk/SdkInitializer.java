package sdk;

import android.app.Application;

import app.ads.AdvertiserIdFetcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Start of the app's further SDKs once the user has accepted the terms (Tenant.initializeSdks):
 * reads the advertising id (AdvertiserIdFetcher) on the IO dispatcher for the referrer report.
 */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(Application application) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdvertiserIdFetcher(application, null));
    }
}
