/*
 * Walks the package manager's installed applications with no flags and builds one Contribution per
 * kept app from its loaded label, icon and package name, in the order the package manager returns
 * them.
 */
package appinfo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import confine.scream.pole.Contribution;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed apps a user can open (those with a launcher entry), without this app itself.
 */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static List<Contribution> getInstalledApps(PackageManager packageManager, String ownPackageName) {
        List<Contribution> apps = new ArrayList<>();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            // The own-package test comes first, so this app is dropped without a launch-intent
            // lookup.
            if (info.packageName.equals(ownPackageName) || packageManager.getLaunchIntentForPackage(info.packageName) == null) {
                continue;
            }
            apps.add(new Contribution(info.loadLabel(packageManager).toString(), info.loadIcon(packageManager), info.packageName));
        }
        return apps;
    }
}
