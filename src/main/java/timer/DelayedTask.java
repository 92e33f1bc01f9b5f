package timer;

import android.content.Intent;

import app.ui.BaseActivity;

import confine.scream.bald.Tenant;
import confine.scream.book.demonstrator.Security;

import java.util.TimerTask;

/**
 * Kind 1 (BaseActivity.finishAfterDelay): on the UI thread, opens home unless it is open and
 * finishes the screen. Kind 2 (AppLifecycleTracker, the app came back after more than 5 s): opens
 * the start screen with source 1, which shows the app-open ad and closes again. The return right
 * after a permission page or a notification (Tenant.skipReturnAd) skips that once; a cold start (no pause recorded
 * yet) is no return.
 */
public final class DelayedTask extends TimerTask {
    public final Object owner;
    public final int kind;

    public DelayedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                BaseActivity activity = (BaseActivity) owner;
                activity.runOnUiThread(activity::openTextAndFinish);
                return;
            }
            default: {
                Tenant tenant = (Tenant) owner;
                if (Tenant.skipReturnAd) {
                    Tenant.skipReturnAd = false;
                    return;
                }
                if (tenant.pauseTimeMillis == 0L) {
                    return;
                }
                Intent intent = new Intent(tenant, Security.class);
                intent.putExtra("source", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tenant.startActivity(intent);
                return;
            }
        }
    }
}
