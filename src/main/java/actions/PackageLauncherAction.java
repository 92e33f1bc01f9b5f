package actions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the system page that grants this package all-files access, through the given launcher
 * (its result comes back to BaseActivity's PermissionCallback).
 */
public final class PackageLauncherAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final String packageName;
    public final ActivityResultLauncher launcher;

    public PackageLauncherAction(int kind, String packageName, ActivityResultLauncher launcher) {
        super(0);
        this.kind = kind;
        this.packageName = packageName;
        this.launcher = launcher;
    }

    @Override
    public final Unit invoke() {
        launcher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + packageName)));
        return Unit.INSTANCE;
    }
}
