package startup;

import android.text.format.DateUtils;

import java.util.Timer;

import app.ads.CleanupTimerTask;

/**
 * Start-up hook run from Tenant.onCreate on every process start: while the process lives, a timer
 * runs the timer notifications every minute (CleanupTimerTask kind 0, the "not cleaned for 48 h"
 * reminder, and kind 1, the cycling timer notification; each waits out its own interval). One
 * timer per process: a new start replaces the earlier one.
 */
public final class Initializer {
    public static Timer timer;

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new CleanupTimerTask(0), DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS);
        timer.schedule(new CleanupTimerTask(1), DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS);
    }
}
