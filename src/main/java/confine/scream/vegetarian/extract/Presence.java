package confine.scream.vegetarian.extract;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The native ad slot of the tool screens (id cruel in layouts get and enough): shows the ad's
 * headline and body like NativeView.
 */
public class Presence extends NativeView {
    public Presence(Context context) {
        super(context);
    }

    public Presence(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        setExitNativeAd(ad);
    }
}
