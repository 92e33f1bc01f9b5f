/*
 * Static wrappers over Android APIs added in API 30: SDK extension versions for R and S, and the
 * process exit reasons recorded for a package.
 */
package app.ui;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkUtils {
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static List getProcessExitReasons(ActivityManager activityManager, String packageName) {
        // pid 0 matches any process of the package, and a limit of 1 returns at most the most
        // recent record.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
