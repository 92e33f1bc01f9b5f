package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.CleanupTimerTask;

/**
 * Receives the repeating 30-minute alarm that Tenant.initializeSdks sets, and runs the timer
 * notifications: the "not cleaned for 48 h" reminder and the next step of the timer cycle.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new CleanupTimerTask(0).run();
        new CleanupTimerTask(1).run();
    }
}
