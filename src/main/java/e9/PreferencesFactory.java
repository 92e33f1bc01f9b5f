package e9;

import android.content.Context;

import confine.scream.bald.Tenant;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's shared no-argument functions, one instance per kind: the preferences file
 * (prefsProvider), the AES/GCM cipher and key of CipherHelper (cipherProvider, keyProvider), the
 * action after the referrer report (reportProvider) and the back interstitial's onShowed
 * (onShown), which do nothing further.
 */
public final class PreferencesFactory extends Lambda implements Function0 {
    public static final PreferencesFactory prefsProvider = new PreferencesFactory(0);
    public static final PreferencesFactory cipherProvider = new PreferencesFactory(1);
    public static final PreferencesFactory keyProvider = new PreferencesFactory(2);
    public static final PreferencesFactory reportProvider = new PreferencesFactory(3);
    public static final PreferencesFactory onShown = new PreferencesFactory(4);

    /** The key of the config answer is not in the app: this placeholder stands for it. */
    private static final byte[] KEY = new byte[16];

    public final int kind;

    public PreferencesFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Tenant tenant = Tenant.instance;
                return tenant.getSharedPreferences(tenant.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            }
            case 1:
                try {
                    return Cipher.getInstance("AES/GCM/NoPadding");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            case 2:
                return new SecretKeySpec(KEY, "AES");
            default:
                return Unit.INSTANCE;
        }
    }
}
