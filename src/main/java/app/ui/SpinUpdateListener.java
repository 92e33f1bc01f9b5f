package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Applies an animator's value to a view. Kind 8 turns the view by the float value (spinners);
 * kind 9 sets a ProgressBar's progress to the int value.
 */
public final class SpinUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public SpinUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 9:
                ((ProgressBar) view).setProgress((Integer) animation.getAnimatedValue());
                return;
            default:
                view.setRotation((Float) animation.getAnimatedValue());
        }
    }
}
