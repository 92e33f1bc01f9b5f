/*
 * Declares the abstract session lifecycle and a factory that builds an AdSessionImpl only after a
 * static check passes, else throws IllegalStateException.
 */
package adsession;

import android.support.v4.media.b_2;
import android.view.View;

import adcontext.AdContext;

/*
 * Base type of an ad session. Instances are created through createSession().
 */
public abstract class AdSession {
    public abstract void start();
    public abstract void finish();
    public abstract void registerAdView(View view);

    public static AdSessionImpl createSession(AdContext context, b_2 configuration) {
        // Failing here means no session is created or registered.
        if (!hb.c_2.a.b()) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new AdSessionImpl(context, configuration);
    }
}
