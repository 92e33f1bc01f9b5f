/*
 * Runs when the consent form is dismissed. If the consent information allows ad requests, it
 * starts Mobile Ads at most once per Security instance, using adsInitialized as the guard.
 */
package app.cleaner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;
import confine.scream.book.demonstrator.Security;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Security security;

    public ConsentDismissListener(Security security) {
        this.security = security;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Security security = this.security;
        Intrinsics.checkNotNullParameter(security, "this$0");
        ConsentInformation consentInformation = security.consentInfo;
        // consentInfo must be set before this runs; otherwise Kotlin's uninitialized-property
        // exception is thrown.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        } else if (consentInformation.canRequestAds() && !security.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(security, new AdInitListener(0));
        }
    }
}
