/*
 * Settings screen that shows three switch images (toolbar notification, message notification and
 * system notification permission) and wires click handlers to six views. setupViews reads whether
 * the system allows notifications into permitted, then refreshSwitches reads the two preference
 * flags and repaints the switches and two label colours. When permission is granted, both flags
 * are turned on, the view is repainted, the push topic is subscribed and the Facebook events
 * logger is activated. The switch state is kept in PrefsStore, so it carries over between visits
 * to the screen.
 */
package confine.scream.book.demonstrator;

import app.ads.PrefsStore;
import app.layout.binding.SkateBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cleaner.EmptyClickListener;
import app.cleaner.SettingsClickListener;
import androidx.core.app.NotificationManagerCompat;
import push.CompleteListener;
import callbacks.TaskCompleteListener;
import app.ui.AppInfo;
import app.ui.BaseActivity;
import androidx.viewbinding.ViewBinding;
import com.aaca.secondsclick.app.x.R;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.messaging.FirebaseMessaging;
import confine.scream.bald.Tenant;
import confine.scream.gloom.Stock;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

public final class Admit extends BaseActivity {
    public static final AppInfo companion = new AppInfo(Admit.class);
    public boolean permitted;
    public boolean toolbarNotify;
    public boolean messageNotify;

    /**
     * Static, so it needs no activity instance; it reaches the package name through the context
     * that AppInfo holds.
     */
    public static void subscribeTopic(boolean subscribe) {
        FirebaseMessaging messaging;
        if (subscribe) {
            // Only a subscribe stores the current minute of the hour, a value from 0 to 59.
            PrefsStore.putValue(Calendar.getInstance().get(Calendar.MINUTE), "minute");
        }
        PrefsStore.getPrefs().getInt("minute", 0);
        String packageName = AppInfo.getContext().getPackageName();
        // The topic is the package name followed by "_push", so a package "a.b" uses the topic
        // "a.b_push".
        String topic = packageName + "_push";
        if (subscribe) {
            Intrinsics.checkNotNullParameter(topic, "topic");
            messaging = FirebaseMessaging.getInstance();
            messaging.getClass();
            // Subscribe and unsubscribe attach different completion listeners; only the subscribe
            // listener is given the topic.
            messaging.subscribeToTopic(topic).addOnCompleteListener(new TaskCompleteListener(topic, 3));
        } else {
            Intrinsics.checkNotNullParameter(topic, "topic");
            messaging = FirebaseMessaging.getInstance();
            messaging.getClass();
            messaging.unsubscribeFromTopic(topic).addOnCompleteListener(new CompleteListener());
        }
    }

    public static void setSwitchImage(ImageView imageView, boolean on) {
        // A true value shows the "on" icon; false shows the other image.
        imageView.setImageResource(on ? R.mipmap.icon_switch_on : R.mipmap.deadly);
    }

    @Override // app.ui.BaseActivity
    public final ViewBinding createBinding() {
        SkateBinding inflate = SkateBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override // app.ui.BaseActivity
    public final void setupViews() {
        ((SkateBinding) getBinding()).shoulder.setOnClickListener(new SettingsClickListener(this, 0));
        ((SkateBinding) getBinding()).herd.setOnClickListener(new SettingsClickListener(this, 1));
        ((SkateBinding) getBinding()).whole.setOnClickListener(new EmptyClickListener());
        ((SkateBinding) getBinding()).superintendent.setOnClickListener(new SettingsClickListener(this, 2));
        ((SkateBinding) getBinding()).igneous.setOnClickListener(new SettingsClickListener(this, 3));
        ((SkateBinding) getBinding()).share.setOnClickListener(new SettingsClickListener(this, 4));
        ((SkateBinding) getBinding()).module.setOnClickListener(new SettingsClickListener(this, 5));
        // Read again each time the views are set up, so a permission changed in system settings
        // shows up when the screen is rebuilt.
        this.permitted = NotificationManagerCompat.from(this).areNotificationsEnabled();
        refreshSwitches();
    }

    @Override // app.ui.BaseActivity
    public final void onPermissionGranted() {
        // The flags are written before refreshSwitches runs because it reads them back from
        // preferences; in the other order the switches would paint the old values.
        this.permitted = true;
        PrefsStore.putValue(Boolean.TRUE, "notification_toolbar");
        PrefsStore.putValue(Boolean.TRUE, "notification_message");
        refreshSwitches();
        subscribeTopic(true);

        Tenant tenant = Tenant.instance;
        // Throws if the Tenant instance was never set, before activateApp is reached.
        if (tenant == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        boolean running = Stock.running;
        // Uses Tenant.instance as the context for activateApp; the null check above throws before
        // this call if it is unset.
        AppEventsLogger.activateApp(tenant);
    }

    /**
     * Preferences that were never written read as false, so a fresh install shows both
     * notification switches off.
     */
    public final void refreshSwitches() {
        this.toolbarNotify = PrefsStore.getPrefs().getBoolean("notification_toolbar", false);
        this.messageNotify = PrefsStore.getPrefs().getBoolean("notification_message", false);
        ImageView toolbarSwitch = ((SkateBinding) getBinding()).whole;
        Intrinsics.checkNotNullExpressionValue(toolbarSwitch, "whole");
        setSwitchImage(toolbarSwitch, this.toolbarNotify);
        ImageView messageSwitch = ((SkateBinding) getBinding()).superintendent;
        Intrinsics.checkNotNullExpressionValue(messageSwitch, "superintendent");
        setSwitchImage(messageSwitch, this.messageNotify);
        ImageView permissionSwitch = ((SkateBinding) getBinding()).herd;
        Intrinsics.checkNotNullExpressionValue(permissionSwitch, "herd");
        setSwitchImage(permissionSwitch, this.permitted);
        TextView bulb = ((SkateBinding) getBinding()).bulb;
        Intrinsics.checkNotNullExpressionValue(bulb, "bulb");
        // Both labels use the same mapping: canvas when permission is granted and than when it is
        // not; the next label states the condition negated.
        bulb.setTextColor(getColor(this.permitted ? R.color.canvas : R.color.than));
        TextView textView = ((SkateBinding) getBinding()).franchise;
        Intrinsics.checkNotNullExpressionValue(textView, "franchise");
        textView.setTextColor(getColor(!this.permitted ? R.color.than : R.color.canvas));
    }
}
