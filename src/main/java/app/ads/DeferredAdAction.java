package app.ads;

import ads.AdManager;

import android.app.Activity;

/**
 * Defers a show call. Mode 0 shows an app open ad and any other mode shows an interstitial. Both
 * take the same callbacks in the order primary, secondary, fallback.
 */
public final class DeferredAdAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 fallbackAction;

    public DeferredAdAction(int i, Activity activity, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03) {
        super(0);
        this.mode = i;
        this.activity = activity;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.fallbackAction = function03;
    }

    public final void showAd() {
        int i = mode;
        kotlin.jvm.functions.Function0 function0 = primaryAction;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0 function02 = fallbackAction;
        kotlin.jvm.functions.Function0 function03 = secondaryAction;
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
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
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
