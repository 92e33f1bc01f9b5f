/*
 * Follows screen on, screen off and user-present broadcasts, and posts a throttled notification on
 * an unlock that follows a screen-on. Screen and lock flags are instance fields, so the same
 * receiver instance must see the earlier events. The per-day counter and last-run timestamp in
 * PrefsStore limit how often notifyNext is called.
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
 * 监听开屏、锁屏、亮屏
 */
public final class UnlockReceiver extends BroadcastReceiver {
    /**
     * Set by SCREEN_OFF and cleared by USER_PRESENT; it is only written, never used to decide
     * anything here.
     */
    public boolean isLocked = false;
    /**
     * Starts false, so an unlock before any SCREEN_ON seen by this instance is ignored.
     */
    public boolean isScreenOn = false;

    public static final int DEFAULT_COUNT = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        System.out.println("------ Relinquish action "+ intent.getAction()+ ", isScreenOn " + isScreenOn + ", isLock " + isLocked + ", isScreenOn " + isScreenOn + ". ------");
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The hash narrows the action and equals confirms it; unmatched actions return without
        // changes.
        switch (action.hashCode()) {
            case -1454123155:
                if (!action.equals("android.intent.action.SCREEN_ON")) {
                    return;
                }
                isScreenOn = true;
                return;
            case -2128145023:
                if (!action.equals("android.intent.action.SCREEN_OFF")) {
                    return;
                }
                // Screen off marks the device as both dark and locked.
                isScreenOn = false;
                isLocked = true;
                return;
            case 823795052:
                if (!action.equals("android.intent.action.USER_PRESENT")) {
                    return;
                }
                isLocked = false;
                // isScreenOn is left true, so later unlocks without a screen-off in between still
                // qualify.
                if (!isScreenOn) {
                    return;
                }
                // Missing preference defaults to 1, meaning enabled.
                int lockNotificationStatus = ((Number) PrefsStore.getValue(Integer.valueOf(1), "lockNotificationStatus")).intValue();
                if (lockNotificationStatus != 1) { // 没开启息屏通知，不处理
                    return;
                }
                // Defaults are 1 minute, 60000 ms, and a cap of 100, which allows counts 0 through
                // 100, up to 101 per day.
                int intervalMinutes = ((Number) PrefsStore.getValue(1, "lockNotificationInterval")).intValue();
                long intervalMillis = intervalMinutes * 60 * 1000L;
                int lockNotificationCount = ((Number) PrefsStore.getValue(100, "lockNotificationCount")).intValue();
                int unlockTime = PrefsStore.getPrefs().getInt("unlock_times", DEFAULT_COUNT);
                // 读取上次处理的时间戳，默认为0
                long lastProcessedTime = PrefsStore.getPrefs().getLong("unlock_last_processed_time", 0L);
                long currentTime = System.currentTimeMillis();
                // 如果保存的时间戳为0，或者当前时间是新的一天，清零计数
                if ((int) lastProcessedTime == 0 || !Objects.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(lastProcessedTime)), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(currentTime)))) {
                    PrefsStore.putValue(DEFAULT_COUNT, "unlock_times");
                    PrefsStore.putValue(currentTime, "unlock_last_processed_time");
                    unlockTime = DEFAULT_COUNT;
                    lastProcessedTime = 0L;
                }
                // 检查距离上次处理是否超过间隔，且次数未超限
                if (currentTime - lastProcessedTime > intervalMillis && unlockTime <= lockNotificationCount) {
                    Context appContext = AppInfo.getContext();
                    // Unlike the other receivers, no fixed notification code is passed; notifyNext
                    // picks what is shown.
                    NotificationHelper.notifyNext(appContext, "unlock_receiver");
                    // 更新计数并保存当前时间
                    PrefsStore.putValue(unlockTime + 1, "unlock_times");
                    // Counter and time are saved only after a notification, so skipped unlocks do
                    // not restart the gap.
                    PrefsStore.putValue(currentTime, "unlock_last_processed_time");
                }
                return;
            default:
                return;
        }
    }
}
