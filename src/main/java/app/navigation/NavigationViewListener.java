/*
 * Holds the NavigationView it was built for; no interface methods are overridden here.
 */
package app.navigation;

import com.google.android.material.navigation.NavigationView;

public final class NavigationViewListener implements d1.c_2 {
    
    /**
     * Fixed at construction and never replaced.
     */
    public final NavigationView navigationView;

    public NavigationViewListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
