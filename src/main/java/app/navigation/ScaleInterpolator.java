/*
 * Linear mapping from elapsed fraction to a scale that starts at 0.4 and reaches 1.0.
 */
package app.navigation;

import android.view.animation.LinearInterpolator;

import y3.d0_2;

public final class ScaleInterpolator extends d0_2 {
    
    @Override
    public final float h(float elapsed, float target) {
        LinearInterpolator linearInterpolator = i7.a_2.a;
        return (0.6f * elapsed) + 0.4f;
    }
}
