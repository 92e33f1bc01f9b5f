/*
 * Wraps a storage-permission request as a no-argument Kotlin function, so a button can hold it as
 * its action and run it later through invoke.
 */
package core;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

import helpers.PermissionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The bottom sheet's button below API 30: asks for the storage permissions.
 */
public final class PermissionRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;
    public final String[] permissions;
    public final ActivityResultLauncher launcher;
    public final Function0 onGranted;
    public final int kind;

    public PermissionRequestAction(Activity activity, String[] permissions, ActivityResultLauncher launcher, Function0 onGranted, int kind) {
        // The 0 given to Lambda is the function's arity and matches Function0.
        super(0);
        this.activity = activity;
        this.permissions = permissions;
        this.launcher = launcher;
        this.onGranted = onGranted;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // onGranted runs here only if every permission is already held. Otherwise the launcher
        // asks for all of them, and its result callback takes over.
        PermissionHelper.checkPermissions(activity, permissions, launcher, onGranted);
        return Unit.INSTANCE;
    }
}
