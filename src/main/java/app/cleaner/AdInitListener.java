package app.cleaner;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.AdManager;
import app.support.RuntimeChecks;
import confine.scream.book.demonstrator.Security;

/**
 * Completion listener for MobileAds.initialize. Type 0 is used after consent and type 1 by
 * AdInitTask. Both only null-check the status.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    public final int type;

    public AdInitListener(int i) {
        this.type = i;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.type) {
            case 0:
                int i = Security.initialFlag;
                RuntimeChecks.checkNotNullParameter(initializationStatus, "it");
                return;
            default:
                AdManager adManager = AdManager.instance;
                RuntimeChecks.checkNotNullParameter(initializationStatus, "it");
                return;
        }
    }
}
