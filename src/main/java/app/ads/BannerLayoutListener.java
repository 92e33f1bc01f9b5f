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

/**
 * One-shot layout listener. It builds an adaptive banner once the container has a measured width,
 * then unregisters itself at the end of the first callback.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final String collapsibleValue;
    public final ViewGroup container;
    public final Context context;
    public final Function0 onLoadFailed;
    public final Function0 onLoaded;

    public BannerLayoutListener(Context context, FrameLayout frameLayout, String str, Function0 function0, Function0 function02) {
        this.context = context;
        this.container = frameLayout;
        this.collapsibleValue = str;
        this.onLoadFailed = function0;
        this.onLoaded = function02;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Context context = this.context;
        float density = context.getResources().getDisplayMetrics().density;
        ViewGroup viewGroup = container;
        // Converts the width from pixels to dp. For example, 1080 px at density 3.0 gives 360 dp.
        // A container not yet laid out passes 0.
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (viewGroup.getWidth() / density));
        Intrinsics.checkNotNullExpressionValue(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        // With no network, or when blacklisted, no banner is created and onLoaded is invoked
        // directly.
        if (!AdManager.isNetworkAvailable(context) || AdManager.isBlacklisted()) {
            Function0 function0 = onLoaded;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            Log.d("Became", "banner Ad load.");
            AdView adView = new AdView(context);
            adView.setAdUnitId(AdManager.bannerUnitId);
            adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
            Bundle bundle = new Bundle();
            String str = collapsibleValue;
            // The collapsible value reaches AdMob through the adapter extras bundle under the key
            // "collapsible".
            bundle.putString("collapsible", str);
            AdRequest build = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            adView.loadAd(build);
            adView.setAdListener(new com.google.ads.mediation.BannerAdListener(onLoaded, onLoadFailed, 1));
            // Existing children are cleared so the container holds only the new AdView.
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
        // Runs on every path, so later layout passes never request another banner.
        viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
