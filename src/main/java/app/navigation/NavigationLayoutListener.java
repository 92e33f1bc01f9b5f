/*
 * Layout-change listener with two roles picked by kind. With kind 0 it realigns a navigation
 * item's badge drawable to the item's view whenever layout changes. With any other kind it records
 * the target's x position on screen and the window's visible display frame into fields of the
 * target. target must match kind, or the casts in onLayoutChange throw ClassCastException.
 */
package app.navigation;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationLayoutListener implements View.OnLayoutChangeListener {

    /**
     * 0 selects the badge path; every other value selects the position-tracking path.
     */
    public final int kind;
    public final Object target;

    public NavigationLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // kind 0: keep the item's badge aligned with its view; otherwise: track the owner's position on screen
        switch (kind) {
            case 0:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) target;
                View view = navigationBarItemView.p;
                // Hidden or gone views are skipped, leaving the badge's previous bounds in place.
                if (view.getVisibility() == View.VISIBLE) {
                    k7.a_2 badgeDrawable = navigationBarItemView.H;
                    // Items without a badge have nothing to realign.
                    if (badgeDrawable != null) {
                        Rect rect = new Rect();
                        // The drawing rect of the view becomes the badge's bounds, and i is then
                        // called with that view and a null second argument.
                        view.getDrawingRect(rect);
                        badgeDrawable.setBounds(rect);
                        badgeDrawable.i(view, null);
                    }
                }
                break;
            default:
                n8.a_2 owner = (n8.a_2) target;
                int ownerConstant = n8.a_2.R;
                int[] location = new int[2];
                // location[0] holds the screen x coordinate, which is the only part stored; the y
                // coordinate is discarded.
                v.getLocationOnScreen(location);
                owner.M = location[0];
                // The visible display frame is written into the target's existing F rect rather
                // than a new one.
                v.getWindowVisibleDisplayFrame(owner.F);
                break;
        }
    }
}
