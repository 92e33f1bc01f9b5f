/*
 * Turns a failed consent-info update into a warning under the tag "Security" and goes no further,
 * so no consent form is loaded or shown after the failure.
 */
package consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Failure of Security's consent update: only logs it.
 */
public final class ConsentErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // formError is checked first so that a failure without an error object logs "null" instead
        // of throwing.
        Log.w("Security", "consent update failed: " + (formError == null ? null : formError.getMessage()));
    }
}
