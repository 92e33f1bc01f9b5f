/*
 * Click handler for rows of the Admit screen, with behavior fixed by mode at construction. Modes 1
 * and 2 both depend on admit.permitted, so in any state exactly one of them acts. Without
 * permission, the row launches the app's notification settings through the screen's launcher. With
 * permission, the toggle flips, redraws its switch image, saves the new value and passes it to
 * subscribeTopic.
 */
package app.cleaner;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import app.ads.PrefsStore;
import app.layout.binding.SkateBinding;
import app.ui.PermissionType;

import confine.scream.book.demonstrator.Admit;
import confine.scream.book.demonstrator.Size;

import kotlin.jvm.internal.Intrinsics;

import review.RatingDialog;

/**
 * mode 0 finishes the Admit screen, 1 opens notification settings, 2 toggles message
 * notifications, 3 opens Size, 4 shows the rating dialog, and any other value opens the policy page.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final Admit owner;

    public SettingsClickListener(Admit admit, int mode) {
        this.mode = mode;
        this.owner = admit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Admit admit = this.owner;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(admit, "this$0");
                admit.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(admit, "this$0");
                // When permitted is already true, this row does nothing.
                if (!admit.permitted) {
                    admit.permissionType = PermissionType.NOTIFICATION;
                    ActivityResultLauncher launcher = admit.notificationLauncher;
                    // A null notificationLauncher throws here, after permissionType has already
                    // been changed.
                    Intrinsics.checkNotNullParameter(launcher, "launcher");
                    // Opens the system notification settings of this app
                    Intent intent = new Intent();
                    // On API 26 and later the package name goes under the platform's APP_PACKAGE
                    // extra, and older releases get it under "app_package"; the action string is
                    // the same in both branches.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", admit.getPackageName());
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", admit.getPackageName());
                    }
                    launcher.launch(intent);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(admit, "this$0");
                if (admit.permitted) {
                    // The flag flips first, and the image, the stored preference and the topic
                    // call all use the new value. For example, true becomes false, and false is
                    // then drawn, stored under "notification_message" and passed to
                    // subscribeTopic.
                    admit.messageNotify = !admit.messageNotify;
                    ImageView imageView = ((SkateBinding) admit.getBinding()).superintendent;
                    Intrinsics.checkNotNullExpressionValue(imageView, "superintendent");
                    Admit.setSwitchImage(imageView, admit.messageNotify);
                    PrefsStore.putValue(admit.messageNotify, "notification_message");
                    Admit.subscribeTopic(admit.messageNotify);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(admit, "this$0");
                // The static Size.premium flag is cleared before Size starts, and the result
                // returns to Admit with request code 100.
                Size.premium = false;
                admit.startActivityForResult(new Intent(admit, Size.class), 100);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(admit, "this$0");
                RatingDialog.show(admit, view);
                return;
            default:
                Intrinsics.checkNotNullParameter(admit, "this$0");
                // Any mode above 4, or any negative mode, lands here.
                admit.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/policy")));
                return;
        }
    }
}
