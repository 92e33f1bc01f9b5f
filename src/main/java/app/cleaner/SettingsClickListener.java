package app.cleaner;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import app.ads.PrefsStore;
import app.layout.binding.SkateBinding;
import app.ui.FileType;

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

    public SettingsClickListener(Admit admit, int i) {
        this.mode = i;
        this.owner = admit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Admit admit = this.owner;
        switch (i) {
            case 0:
                Admit admit2 = admit;
                Intrinsics.checkNotNullParameter(admit2, "this$0");
                admit2.finish();
                return;
            case 1:
                Admit admit3 = admit;
                Intrinsics.checkNotNullParameter(admit3, "this$0");
                // Settings open only while permitted is false, and permissionType is set to
                // NOTIFICATION before the launch.
                if (!admit3.permitted) {
                    admit3.permissionType = FileType.NOTIFICATION;
                    ActivityResultLauncher launcher = admit3.notificationLauncher;
                    Intrinsics.checkNotNullParameter(launcher, "launcher");
                    // Opens the system notification settings of this app
                    Intent intent = new Intent();
                    // Both branches use the same action. API 26 and later read the package from
                    // the android.provider extra key, and older releases read it from app_package.
                    if (Build.VERSION.SDK_INT >= 26) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", admit3.getPackageName());
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", admit3.getPackageName());
                    }
                    launcher.launch(intent);
                    return;
                }
                return;
            case 2:
                Admit admit4 = admit;
                Intrinsics.checkNotNullParameter(admit4, "this$0");
                // The toggle works only while permitted is true. The new value goes to the switch
                // image, to prefs under notification_message and to subscribeTopic, in that order.
                if (admit4.permitted) {
                    admit4.messageNotify = !admit4.messageNotify;
                    ImageView imageView = ((SkateBinding) admit4.getBinding()).superintendent;
                    Intrinsics.checkNotNullExpressionValue(imageView, "superintendent");
                    Admit.setSwitchImage(imageView, admit4.messageNotify);
                    kotlin.Lazy lazy = PrefsStore.prefsLazy;
                    PrefsStore.putValue(admit4.messageNotify, "notification_message");
                    Admit.subscribeTopic(admit4.messageNotify);
                    return;
                }
                return;
            case 3:
                Admit admit5 = admit;
                Intrinsics.checkNotNullParameter(admit5, "this$0");
                // premium is cleared before Size starts, and 100 is the request code that Size's
                // result comes back with.
                boolean wasPremium = Size.premium;
                Size.premium = false;
                admit5.startActivityForResult(new Intent(admit5, (Class<?>) Size.class), 100);
                return;
            case 4:
                Admit admit6 = admit;
                Intrinsics.checkNotNullParameter(admit6, "this$0");
                RatingDialog.show(admit6, view);
                return;
            default:
                Admit admit7 = admit;
                Intrinsics.checkNotNullParameter(admit7, "this$0");
                admit7.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/policy")));
                return;
        }
    }
}
