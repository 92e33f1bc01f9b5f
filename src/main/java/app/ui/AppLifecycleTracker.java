/*
 * Counts started activities and records when the app was paused and when it came back. It uses
 * these to decide whether a return to the foreground should schedule the tenant's DelayedTask.
 * Pause stamps pauseTimeMillis and sets Tenant.lifecycleState to 2, resume sets it to 1, and start
 * and stop move the counter.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import confine.scream.bald.Tenant;

import java.util.Timer;

import timer.DelayedTask;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final Tenant tenant;
    
    /**
     * Activities past onStart and not yet stopped; it drops to 0 only when every activity has
     * stopped.
     */
    public int startedCount;

    public AppLifecycleTracker(final Tenant tenant) {
        this.tenant = tenant;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        System.out.println("------ onActivityCreated ------");
    }
    
    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }
    
    @Override
    public final void onActivityPaused(final Activity activity) {
        System.out.println("------ onActivityPaused ------");
        Tenant.lifecycleState = 2;
        this.tenant.pauseTimeMillis = System.currentTimeMillis();
    }
    
    @Override
    public final void onActivityResumed(final Activity activity) {
        System.out.println("------ onActivityResumed ------");
        Tenant.lifecycleState = 1;
    }
    
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }
    
    // When the app returns to the foreground after more than 5 seconds away, schedules the tenant's task.
    @Override
    public final void onActivityStarted(final Activity activity) {
        System.out.println("------ onActivityStarted ------");
        ++this.startedCount;
        final Tenant tenant = this.tenant;
        tenant.resumeTimeMillis = System.currentTimeMillis();
        final StringBuilder sb = new StringBuilder("------ onActivityStarted count: ");
        sb.append(this.startedCount);
        sb.append(" ------");
        System.out.println(sb.toString());
        // Only a start from zero counts. Switching screens inside the app starts the new activity
        // before the old one stops, so the count reaches 2 and nothing is scheduled.
        if (this.startedCount == 1) {
            // Example: paused at 10000 and started at 16000 gives 6000, which is over 5000, so the
            // task runs 300 ms later. A start at 14000 gives 4000 and schedules nothing.
            if (tenant.resumeTimeMillis - tenant.pauseTimeMillis > 5000L) {
                new Timer().schedule(new DelayedTask(tenant, 2), 300L);
            }
        }
    }
    
    @Override
    public final void onActivityStopped(final Activity activity) {
        --this.startedCount;
        final StringBuilder sb = new StringBuilder("------ onActivityStopped count: ");
        sb.append(this.startedCount);
        sb.append(" ------");
        System.out.println(sb.toString());
    }
}
