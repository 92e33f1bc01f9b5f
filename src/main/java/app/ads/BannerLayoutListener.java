/*
 * Loads an adaptive banner into a container after layout, because the banner size is derived from
 * the container's measured width, which is only known by then. When there is no network or
 * AdManager.isBlacklisted() is true, it loads nothing and calls onLoaded directly. Otherwise it
 * builds an AdView, starts the request, and puts the view into the emptied container. It
 * unregisters itself at the end of the first callback, so each registration causes at most one
 * load.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import ads.AdManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final String collapsibleValue;
    public final ViewGroup container;
    public final Context context;
    public final Function0 onLoadFailed;
    public final Function0 onLoaded;

    public BannerLayoutListener(Context context, FrameLayout container, String collapsibleValue, Function0 onLoadFailed, Function0 onLoaded) {
        this.context = context;
        this.container = container;
        this.collapsibleValue = collapsibleValue;
        this.onLoadFailed = onLoadFailed;
        this.onLoaded = onLoaded;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Context context = this.context;
        float density = context.getResources().getDisplayMetrics().density;
        ViewGroup viewGroup = container;
        // The width is converted from pixels to dp; for example, a width of 1080 px at density
        // 2.75 gives 392 dp, which is the width used for the anchored size in the current
        // orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (viewGroup.getWidth() / density));
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        // When the load is skipped, the code calls onLoaded rather than onLoadFailed, so callers
        // carry on as if a banner had loaded, and the container is left untouched.
        if (!AdManager.isNetworkAvailable(context) || AdManager.isBlacklisted()) {
            if (onLoaded != null) {
                onLoaded.invoke();
            }
        } else {
            Log.d("Became", "banner Ad load.");
            AdView adView = new AdView(context);
            adView.setAdUnitId(AdManager.bannerUnitId);
            adView.setAdSize(adSize);
            Bundle extras = new Bundle();
            // The caller's collapsible value is passed unchanged as a network extra through the
            // AdMob adapter.
            extras.putString("collapsible", collapsibleValue);
            AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            Intrinsics.checkNotNullExpressionValue(request, "build(...)");
            adView.loadAd(request);
            adView.setAdListener(new com.google.ads.mediation.BannerAdListener(onLoaded, onLoadFailed, 1));
            // Anything already in the container, such as an earlier banner, is removed so that
            // only the new AdView remains.
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
        // The listener is removed on both branches, so later layout passes do not start another
        // load.
        viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
