package app.ads;

import android.app.Activity;

/**
 * Defers a show call. Mode 0 shows an app open ad and any other mode shows an interstitial. Both
 * take the same callbacks in the order primary, secondary, fallback.
 */
public final class DeferredAdAction extends vc.Lambda implements uc.Function0 {
    public final int mode;
    public final Activity activity;
    public final uc.Function0 primaryAction;
    public final uc.Function0 secondaryAction;
    public final uc.Function0 fallbackAction;

    public DeferredAdAction(int i, Activity activity, uc.Function0 function0, uc.Function0 function02, uc.Function0 function03) {
        super(0);
        this.mode = i;
        this.activity = activity;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.fallbackAction = function03;
    }

    public final void showAd() {
        int i = mode;
        uc.Function0 function0 = primaryAction;
        Activity activity = this.activity;
        uc.Function0 function02 = fallbackAction;
        uc.Function0 function03 = secondaryAction;
        switch (i) {
            case 0:
                AdManager.instance.showAppOpenAd(activity, function0, function03, function02);
                return;
            default:
                AdManager.instance.showInterstitialAd(activity, function0, function03, function02);
                return;
        }
    }

    /**
     * Both branches call showAd, which does the mode dispatch itself. The return value is always
     * Unit.
     */
    @Override // uc.Function0
    public final Object invoke() {
        ic.Unit unit = ic.Unit.INSTANCE;
        switch (mode) {
            case 0:
                showAd();
                return unit;
            default:
                showAd();
                return unit;
        }
    }
}
