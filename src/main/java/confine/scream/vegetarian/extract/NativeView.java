package confine.scream.vegetarian.extract;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The native ad slot of the home screen's exit dialog (id ad_native in layout boot): holds the
 * loaded ad and shows itself once one arrives, with the ad's headline and body.
 */
public class NativeView extends FrameLayout {
    public NativeAd nativeAd;

    public NativeView(Context context) {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExitNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        // The headline over the body, replacing whatever ad was shown before.
        removeAllViews();
        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(getContext());
        headline.setTypeface(Typeface.DEFAULT_BOLD);
        headline.setText(ad.getHeadline());
        TextView body = new TextView(getContext());
        body.setText(ad.getBody());
        texts.addView(headline);
        texts.addView(body);
        addView(texts);
        setVisibility(View.VISIBLE);
    }
}
