package ads;

import android.app.Activity;

import java.util.HashSet;

/**
 * The live screens: BaseActivity adds each one in onCreate and removes it in onDestroy.
 */
public final class ActivityStack {
    public static final HashSet<Activity> activities = new HashSet<>();

    private ActivityStack() {
    }
}
