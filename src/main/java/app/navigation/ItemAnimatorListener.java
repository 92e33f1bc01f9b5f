/*
 * Forwards each frame of a ValueAnimator to a navigation item view, together with an offset fixed
 * when the listener is built.
 */
package app.navigation;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class ItemAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final NavigationBarItemView itemView;
    /**
     * Captured once, so every frame passes the same offset alongside the changing animated value.
     */
    public final float offset;

    public ItemAnimatorListener(NavigationBarItemView itemView, float offset) {
        this.itemView = itemView;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type makes this cast throw.
        float value = (float) animation.getAnimatedValue();
        int[] stateSet = NavigationBarItemView.I;
        itemView.d(value, offset);
    }
}
