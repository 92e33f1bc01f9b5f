/*
 * Callback passed to MobileAds.initialize. When initialization completes, it only null-checks the
 * InitializationStatus, whatever the type.
 */
package app.cleaner;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * Selects the branch in onInitializationComplete. AdInitTask passes 1 and
     * ConsentDismissListener passes 0. Each branch only checks the status for null.
     */
    public final int type;

    public AdInitListener(int type) {
        this.type = type;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                return;
            default:
                Intrinsics.checkNotNullParameter(initializationStatus, "it");
                return;
        }
    }
}
