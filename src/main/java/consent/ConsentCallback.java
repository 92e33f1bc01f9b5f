package consent;

import app.cleaner.ConsentDismissListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import confine.scream.book.demonstrator.Security;

/**
 * Success of Security's consent update (kind 29): loads and shows the consent form if one is
 * required; its dismissal goes to ConsentDismissListener.
 */
public final class ConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Security security;
    public final int kind;

    public ConsentCallback(Security security, int kind) {
        this.security = security;
        this.kind = kind;
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.security, new ConsentDismissListener(this.security));
    }
}
