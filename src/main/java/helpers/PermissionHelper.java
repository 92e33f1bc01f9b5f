package helpers;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

/**
 * Runtime permission request shared by Security (notifications) and Text (storage).
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * Runs onGranted when every permission is already granted; otherwise asks for all of them
     * through launcher, whose result callback carries on.
     */
    public static void checkPermissions(Activity activity, String[] permissions, ActivityResultLauncher launcher, Function0 onGranted) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(permissions);
                return;
            }
        }
        onGranted.invoke();
    }
}
