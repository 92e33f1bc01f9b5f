/*
 * Reacts to package installs and removals by posting a throttled notification. A stored enable
 * flag gates everything, then a per-day counter and last-run timestamp in PrefsStore enforce a
 * minimum gap between runs and a daily cap. A separate boolean preference decides whether a
 * notification is actually built for a run that passes the throttle.
 */
package app.receivers;

import app.ads.NotificationHelper;
import app.ads.PrefsStore;
import app.ui.AppInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * 监听是否有应用安装、卸载
 */
public final class AppInstallReceiver extends BroadcastReceiver {
    /**
     * Value the daily counter starts from and is reset to.
     */
    public static final int DEFAULT_COUNT = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        System.out.println("------ Huge ------");
        if (Objects.equals("android.intent.action.PACKAGE_ADDED", intent.getAction())
                || Objects.equals("android.intent.action.PACKAGE_REMOVED", intent.getAction())) {
            // Missing preference defaults to 1, meaning enabled.
            int packageNotificationStatus = ((Number) PrefsStore.getValue(Integer.valueOf(1), "packageNotificationStatus")).intValue();
            if (packageNotificationStatus != 1) { // 没开启应用安装通知，不处理
                return;
            }
            // Gap and cap come from the battery notification keys, defaulting to 5 minutes and
            // 100; 5 minutes is 5*60 as int, then times 1000L, giving 300000 ms.
            int intervalMinutes = ((Number) PrefsStore.getValue(5, "batteryNotificationInterval")).intValue();
            long intervalMillis = intervalMinutes * 60 * 1000L;
            int batteryNotificationCount = ((Number) PrefsStore.getValue(100, "batteryNotificationCount")).intValue();
            int appTime = PrefsStore.getPrefs().getInt("app_times", DEFAULT_COUNT);
            // 读取上次处理的时间戳，默认为0
            long lastProcessedTime = PrefsStore.getPrefs().getLong("app_last_processed_time", 0L);
            long currentTime = System.currentTimeMillis();
            // 如果保存的时间戳为0，或者当前时间是新的一天，清零计数
            if ((int) lastProcessedTime == 0 || !Objects.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(lastProcessedTime)), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(currentTime)))) {
                PrefsStore.putValue(DEFAULT_COUNT, "app_times");
                PrefsStore.putValue(currentTime, "app_last_processed_time");
                appTime = DEFAULT_COUNT;
                lastProcessedTime = 0L;
            }
            // 检查距离上次处理是否超过间隔，且次数未超限
            if (currentTime - lastProcessedTime > intervalMillis && appTime <= batteryNotificationCount) {
                Context appContext = AppInfo.getContext();
                String action = intent.getAction();
                // When notification_message is false no notification is shown, but the counter and
                // timestamp below still advance.
                if (PrefsStore.getPrefs().getBoolean("notification_message", false)) {
                    // Installs pass code 12 and removals pass code 13, both tagged "app_receiver".
                    if (Objects.equals(action, "android.intent.action.PACKAGE_ADDED")) {
                        // 显示新的通知逻辑
                        NotificationHelper.buildNotificationViews(appContext, 12, "app_receiver");
                    } else if (Objects.equals(action, "android.intent.action.PACKAGE_REMOVED")) {
                        // 显示新的通知逻辑
                        NotificationHelper.buildNotificationViews(appContext, 13, "app_receiver");
                    }
                }
                // 更新计数并保存当前时间
                PrefsStore.putValue(appTime + 1, "app_times");
                // Saving the time here restarts the gap for the next event.
                PrefsStore.putValue(currentTime, "app_last_processed_time");
            }
        }
    }
}
