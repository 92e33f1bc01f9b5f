/*
 * Function0 that holds an ad-show request until it is invoked. On invocation it calls AdManager's
 * app-open show for mode 0 and its interstitial show for any other mode, passing the activity and
 * the three callbacks unchanged.
 */
package app.ads;

import ads.AdManager;

import android.app.Activity;

public final class DeferredAdAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 selects the app-open ad; every other value selects the interstitial.
     */
    public final int mode;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 fallbackAction;

    public DeferredAdAction(int mode, Activity activity, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 fallbackAction) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.fallbackAction = fallbackAction;
    }

    /**
     * The callbacks are passed in constructor order, and the AdManager show methods decide what
     * role each one plays.
     */
    public final void showAd() {
        switch (mode) {
            case 0:
                AdManager.instance.showAppOpenAd(activity, primaryAction, secondaryAction, fallbackAction);
                return;
            default:
                AdManager.instance.showInterstitialAd(activity, primaryAction, secondaryAction, fallbackAction);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing; the mode only matters inside showAd.
        switch (mode) {
            case 0:
                showAd();
                return kotlin.Unit.INSTANCE;
            default:
                showAd();
                return kotlin.Unit.INSTANCE;
        }
    }
}
