package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentForm; the code uses only its dismissed listener.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed without error (always, here). */
        void onConsentFormDismissed(FormError formError);
    }
}
