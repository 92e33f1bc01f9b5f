/*
 * Periodic timer work in two modes chosen by kind. Kind 0 sends a reminder notification once at
 * least 48 hours have passed since the last clean (or since install) and more than 4 hours since
 * the previous such reminder, recording the send time in PrefsStore. Any other kind drives a
 * repeating notification cycle whose state lives in TimerState's static fields. Each time the
 * current interval elapses it notifies, advances the cycle and picks the next interval from
 * preferences.
 */
package app.ads;

import app.timer.TimerState;
import app.ui.AppInfo;

import java.util.TimerTask;

public final class CleanupTimerTask extends TimerTask {

    public final int kind;

    public CleanupTimerTask(int kind) {
        this.kind = kind;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                long lastCleanTime = PrefsStore.getPrefs().getLong("last_clean_time", 0L);
                // Without a recorded clean, the install time is the reference point
                long referenceTime = (int) lastCleanTime == 0 ? PrefsStore.getPrefs().getLong("install_time", 0L) : lastCleanTime;
                long currentTimeMillis = System.currentTimeMillis();
                // 172800000 ms is 48 hours and 14400000 ms is 4 hours; for example, a reference 50
                // hours ago with a last reminder 3 hours ago still returns, because the 4-hour
                // gate blocks it.
                if (currentTimeMillis - referenceTime < 172800000L || currentTimeMillis - PrefsStore.getPrefs().getLong("function_notification_time", 0L) <= 14400000L) {
                    return;
                }
                NotificationHelper.buildNotificationViews(AppInfo.getContext(), 14, "timer_not_cleaned");
                // Storing the send time is what holds off the next reminder for 4 hours.
                PrefsStore.putValue(Long.valueOf(currentTimeMillis), "function_notification_time");
                return;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - TimerState.lastFireMillis;
                long interval = TimerState.intervalMillis;
                if (elapsed < interval) {
                    return;
                }
                NotificationHelper.notifyNext(AppInfo.getContext(), "timer");
                // Firing moves the reference point to now and advances the cycle, and the interval
                // is then recomputed for the new cycle value.
                TimerState.lastFireMillis = currentTimeMillis;
                TimerState.cycle++;
                int firstInterval = ((Number) PrefsStore.getValue(3, "timerIntervalSt")).intValue();
                int secondInterval = ((Number) PrefsStore.getValue(5, "timerIntervalNd")).intValue();
                int thirdInterval = ((Number) PrefsStore.getValue(6, "timerIntervalRd")).intValue();
                int fourthInterval = ((Number) PrefsStore.getValue(8, "timerIntervalRth")).intValue();
                int fifthInterval = ((Number) PrefsStore.getValue(10, "timerIntervalFth")).intValue();
                // Cycles 2 to 5 map to the second through fifth setting, and any other value,
                // including 1 and 6, uses the first; for example, if timerIntervalRd yields 6 and
                // the cycle is now 3, the next interval is 6 * 60 * 1000 = 360000 ms.
                int cycle = TimerState.cycle;
                // Each cycle step has its own interval in minutes
                TimerState.intervalMillis = (cycle != 2 ? cycle != 3 ? cycle != 4 ? cycle != 5 ? firstInterval * 60 : fifthInterval * 60 : fourthInterval * 60 : thirdInterval * 60 : secondInterval * 60) * 1000L;
                // After the fifth step the cycle wraps to 1, so the next firing advances it to 2;
                // the interval just set while the cycle was 6 came from the first setting.
                if (cycle > 5) {
                    TimerState.cycle = 1;
                    return;
                }
                return;
            }
        }
    }
}
