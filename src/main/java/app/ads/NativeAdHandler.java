/*
 * One-argument function object that hands a loaded NativeAd to a NativeView through
 * setExitNativeAd. Both kinds run identical code, so kind does not change the outcome. The result
 * is Unit when a view was supplied; when the view is null the result is null and the ad is
 * dropped.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import confine.scream.vegetarian.extract.NativeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NativeAdHandler extends Lambda<Unit> implements Function1<NativeAd, Unit> {

    public final int kind;

    public final NativeView view;

    public NativeAdHandler(NativeView nativeView, int kind) {
        // The argument 1 is the function's arity, matching Function1.
        super(1);
        this.kind = kind;
        this.view = nativeView;
    }

    public final Unit handleNativeAd(NativeAd nativeAd) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NativeView nativeView = this.view;
        switch (kind) {
            case 0:
                // A null ad throws here even when there is no view to receive it.
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                if (nativeView != null) {
                    nativeView.setExitNativeAd(nativeAd);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                if (nativeView != null) {
                    nativeView.setExitNativeAd(nativeAd);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                return unit;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(NativeAd obj) {
        // Each case forwards to handleNativeAd, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                return handleNativeAd(obj);
            default:
                return handleNativeAd(obj);
        }
    }
}
