package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import confine.scream.bald.Tenant;

/**
 * Starter of one screen (each activity keeps one in its static field {@code companion}), and the
 * accessor of the application context.
 */
public final class AppInfo {
    private final Class<? extends Activity> cls;

    public AppInfo(Class<? extends Activity> cls) {
        this.cls = cls;
    }

    public void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, cls));
    }

    /** The application context: the running {@link Tenant}. */
    public static Context getContext() {
        return Tenant.instance;
    }
}
