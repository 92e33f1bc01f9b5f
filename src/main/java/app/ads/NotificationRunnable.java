/*
 * Captures the context, title, intent, both RemoteViews layouts and an id at construction, so a
 * notification can be sent later just by running this object. On run it checks the required parts
 * and, unless Tenant.lifecycleState vetoes it, forwards them all to
 * NotificationHelper.postNotification.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.RemoteViews;

import confine.scream.bald.Tenant;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts a prepared notification when run, unless lifecycleState is exactly 1.
 */
public final class NotificationRunnable implements Runnable {

    public final Context context;

    public final String title;

    public final Intent intent;

    public final RemoteViews smallRemoteView;

    public final RemoteViews largeRemoteView;

    public final int notificationId;

    public NotificationRunnable(Context context, String title, Intent intent, RemoteViews smallRemoteView, RemoteViews largeRemoteView, int notificationId) {
        this.context = context;
        this.title = title;
        this.intent = intent;
        this.smallRemoteView = smallRemoteView;
        this.largeRemoteView = largeRemoteView;
        this.notificationId = notificationId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(title, "$title");
        // Only context, title and both views are checked; the intent is passed on unchecked and
        // may be null.
        Intrinsics.checkNotNullParameter(smallRemoteView, "$smallRemoteView");
        Intrinsics.checkNotNullParameter(largeRemoteView, "$largeRemoteView");
        if (Tenant.lifecycleState == 1) {
            Handler handler = NotificationHelper.handler;
            if (handler != null) {
                // Passing null removes every pending callback and message on the shared handler,
                // not just this runnable, so anything else queued on it is dropped too.
                handler.removeCallbacksAndMessages(null);
                return;
            }
            return;
        }
        NotificationHelper.postNotification(context, title, this.intent, smallRemoteView, largeRemoteView, this.notificationId);
    }
}
