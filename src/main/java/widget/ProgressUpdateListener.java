package widget;

import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows a 0 to 100 animator's value as "N%" in the label (kind 2, the loading overlay).
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ImageView icon;
    public final TextView label;

    public ProgressUpdateListener(int kind, ImageView icon, TextView label) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        label.setText(animation.getAnimatedValue() + "%");
    }
}
