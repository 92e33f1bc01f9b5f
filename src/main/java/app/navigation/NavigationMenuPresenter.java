/*
 * Presenter connecting a menu to a NavigationBarMenuView. k hands the menu to the view, i
 * refreshes item views from the menu's checked state and visibility mode, and g with e save and
 * restore the selected item id plus badge states through NavigationBarState. State lives on
 * menuView, so it must be set before any other method is called.
 */
package app.navigation;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.f0_2;
import androidx.appcompat.view.menu.o_2;
import androidx.appcompat.view.menu.q_2;
import androidx.appcompat.view.menu.z_2;
import androidx.transition.x_2;

import com.google.android.material.internal.y_2;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class NavigationMenuPresenter implements z_2 {

    public NavigationBarMenuView menuView;
    public int id;

    /**
     * While true, i returns at once and skips every view refresh.
     */
    public boolean updateSuspended = false;

    @Override
    public final void b(o_2 menu, boolean allMenusAreClosing) {
    }

    @Override
    public final boolean d(q_2 item) {
        // d, f, h and j all return false, so this presenter never takes over expand, collapse or
        // submenu handling.
        return false;
    }

    @Override
    public final void e(Parcelable state) {
        // Any other Parcelable type is ignored and nothing is restored.
        if (state instanceof NavigationBarState) {
        	NavigationBarMenuView navigationMenuView = menuView;
        	NavigationBarState savedState = (NavigationBarState) state;
            int selectedItemId = savedState.selectedId;
            int size = navigationMenuView.G.size();
            // The first menu item whose id matches the saved one is checked and its id and index
            // are stored in i and j; if none matches, selection stays as it was.
            for (int i = 0; i < size; i++) {
            	MenuItem item = navigationMenuView.G.getItem(i);
                if (selectedItemId == item.getItemId()) {
                	navigationMenuView.i = selectedItemId;
                	navigationMenuView.j = i;
                    item.setChecked(true);
                    break;
                }
            }
            Context context = menuView.getContext();
            // Assumed non-null; a NavigationBarState built by g always sets badgeStates.
            SparseArray badgeParcellableArray = savedState.badgeStates;
            SparseArray<k7.a_2> badgeDrawableArray = new SparseArray<>(badgeParcellableArray.size());
            for (int i = 0; i < badgeParcellableArray.size(); i++) {
                int badgeKey = badgeParcellableArray.keyAt(i);
                k7.b_2 badgeSavedState = (k7.b_2) badgeParcellableArray.valueAt(i);
                k7.a_2 badgeDrawable =
                        badgeSavedState != null ? new k7.a_2(context, badgeSavedState) : null;
                badgeDrawableArray.put(badgeKey, badgeDrawable);
            }
            NavigationBarMenuView navigationBarMenuView = menuView;
            int j = 0;
            SparseArray<k7.a_2> badgeDrawables;
            // Add the restored drawables for views that have no badge yet.
            while (true) {
                // Size is read again on every pass; the loop stops once all restored keys are
                // visited.
                int size1 = badgeDrawableArray.size();
                badgeDrawables = navigationBarMenuView.u;
                if (j >= size1) {
                    break;
                }
                int viewId = badgeDrawableArray.keyAt(j);
                // Badges already present in the view take precedence; restored ones only fill
                // gaps, so an existing drawable for the same id is kept.
                if (badgeDrawables.indexOfKey(viewId) < 0) {
                    badgeDrawables.append(viewId, (k7.a_2) badgeDrawableArray.get(viewId));
                }
                j++;
            }
            NavigationBarItemView[] itemViews = navigationBarMenuView.h;
            // Item views may not exist yet; then the badges remain only in the view's array.
            if (itemViews != null) {
                // Then, attach the badges to the item views.
                int buttonLength = itemViews.length;
                for (NavigationBarItemView item : itemViews) {
                    k7.a_2 badge = badgeDrawables.get(item.getId());
                    // Ids whose drawable is null are skipped, so setBadge never receives null.
                    if (badge != null) {
                        item.setBadge(badge);
                    }
                }
            }
        }
    }

    @Override
    public final boolean f(f0_2 subMenu) {
        return false;
    }

    @Override
    public final Parcelable g() {
        NavigationBarState savedState = new NavigationBarState();
        // Badges are stored by key in a y_2; a null drawable stores null, which e turns back into
        // a null slot.
        savedState.selectedId = menuView.getSelectedItemId();
        SparseArray<k7.a_2> badgeDrawables = menuView.getBadgeDrawables();
        y_2 badgeArray = new y_2();
        for (int i = 0; i < badgeDrawables.size(); i++) {
            int key = badgeDrawables.keyAt(i);
            k7.a_2 value = badgeDrawables.valueAt(i);
            // Only the nested state value.g.a is saved, not the drawable, so e must rebuild
            // drawables from these states with a Context.
            badgeArray.put(key, value != null ? value.g.a : null);
        }
        savedState.badgeStates = badgeArray;
        return savedState;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final boolean h(q_2 item) {
        return false;
    }

    @Override
    public final void i(boolean cleared) {
        if (updateSuspended) {
            return;
        }
        // A cleared update skips incremental work and lets the view handle it fully through b.
        if (cleared) {
            menuView.b();
            return;
        } else {
            NavigationBarMenuView parentMenuView = menuView;
            // Before a menu is set or item views exist there is nothing to refresh.
            if (parentMenuView.G == null || parentMenuView.h == null) {
                return;
            }
            int size = parentMenuView.G.size();
            // Item count and view count differ, for example after items were added, so the views
            // are regenerated instead of updated one by one.
            if (size != parentMenuView.h.length) {
                parentMenuView.b();
                return;
            }
            int previousSelectedId = parentMenuView.i;
            // Every checked item overwrites i and j, so if several are checked the last one wins.
            for (int i = 0; i < size; i++) {
                MenuItem item = parentMenuView.G.getItem(i);
                if (item.isChecked()) {
                    parentMenuView.i = item.getItemId();
                    parentMenuView.j = i;
                }
            }
            // The transition set is applied only when selection actually changed and one is
            // configured.
            if (previousSelectedId != parentMenuView.i) {
                androidx.transition.a_2 set = parentMenuView.b;
                if (set != null) {
                    x_2.a(parentMenuView, set);
                }
            }
            // Shifting depends on the label mode g and the size of the list returned by l(); the
            // result is shared by every item view.
            final boolean shifting = NavigationBarMenuView.f(parentMenuView.g, parentMenuView.G.l().size());
            for (int i = 0; i < size; i++) {
                // c on F is raised around each item update and lowered afterwards, so it is true
                // only while that single item is being updated.
                parentMenuView.F.c = true;
                parentMenuView.h[i].setLabelVisibilityMode(parentMenuView.g);
                parentMenuView.h[i].setShifting(shifting);
                parentMenuView.h[i].c((q_2) parentMenuView.G.getItem(i));
                parentMenuView.F.c = false;
            }
        }
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final void k(Context context, o_2 menu) {
        // Only stores the menu; the context is not used.
        menuView.G = menu;
    }

}
