/*
 * Turns activity results into calls to the owner's onPermissionGranted or onPermissionDenied. Type
 * 0 handles a return from a settings screen: it ignores the result object and checks the current
 * state chosen by owner.permissionType. Type 1 receives the map of grants from a
 * multiple-permission request and needs every entry granted.
 */
package app.ui;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.NotificationManagerCompat;

import confine.scream.bald.Tenant;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PermissionCallback implements ActivityResultCallback {

    public final int type;

    public final BaseActivity owner;

    public PermissionCallback(final BaseActivity owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (type) {
            case 0: {
                BaseActivity activity = this.owner;
                boolean isGrantedPermission = false;
                if (activity.permissionType == PermissionType.FILE) {
                    // Set for the file case whatever the outcome. Below Android R this is the only
                    // effect, because neither callback runs.
                    Tenant.skipReturnAd = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // All-files access is read from Environment, not from the returned result.
                        if (Environment.isExternalStorageManager()) {
                            isGrantedPermission =  true;
                        }else{
                            isGrantedPermission = false;
                        }
                        if (isGrantedPermission) {
                            activity.onPermissionGranted();
                        } else {
                            activity.onPermissionDenied();
                        }
                    }
                } else {
                    // Any other permission type calls neither callback.
                    if (activity.permissionType == PermissionType.NOTIFICATION) {
                        // Checked through NotificationManagerCompat, so the result object is not
                        // used here either.
                        isGrantedPermission = NotificationManagerCompat.from(activity).areNotificationsEnabled();
                        if (isGrantedPermission) {
                            activity.onPermissionGranted();
                        } else {
                            activity.onPermissionDenied();
                        }
                    }
                }
                break;
            }

            default: {
                Map it = (Map) result;

                BaseActivity baseActivity = this.owner;
                Set entries = it.entrySet();
                boolean grantAll = true;
                // An empty map skips the loop and counts as all granted. Example: READ true and
                // WRITE false set grantAll to false, which calls onPermissionDenied.
                if (!(entries instanceof Collection) || !entries.isEmpty()) {
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        if (!((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue()) {
                            grantAll = false;
                        }
                    }
                }

                if (grantAll) {
                    baseActivity.onPermissionGranted();
                } else {
                    baseActivity.onPermissionDenied();
                }
                break;
            }
        }



    }

}
