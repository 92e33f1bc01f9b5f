package app.cleaner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.support.RuntimeChecks;
import confine.scream.book.demonstrator.Security;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Security security;

    public ConsentDismissListener(Security security) {
        this.security = security;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        int i = Security.initialFlag;
        Security security = this.security;
        RuntimeChecks.checkNotNullParameter(security, "this$0");
        // consentInfo must be set before the form is dismissed, or an uninitialized-property
        // exception is thrown.
        ConsentInformation consentInformation = security.consentInfo;
        if (consentInformation == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        } else if (consentInformation.canRequestAds() && !security.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(security, new AdInitListener(0));
        }
    }
}
