/*
 * Drives the notification senders under Robolectric: each test sends system broadcasts or runs
 * CleanupTimerTask, then reads what was posted off the shadow NotificationManager by id. Setup
 * stops the start-up timer, marks the timer cycle not due, switches notifications on and marks the
 * app paused before initializeSdks registers the receivers, so each post comes from what the test
 * sent. Within a test the senders' counts and times add up, so the steps depend on their order.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.HandlerThread;
import android.os.Looper;
import app.timer.TimerState;
import confine.scream.bald.Tenant;
import confine.scream.book.demonstrator.Security;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import startup.Initializer;

/** The receivers and timers post the app's notifications through NotificationHelper, within its rules. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    /**
     * The Robolectric application is cast to Tenant, so this runs only while the manifest names
     * Tenant as the application; its static lifecycleState is what the tests switch to allow or
     * block posting.
     */
    Tenant app = (Tenant) RuntimeEnvironment.getApplication();
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    /**
     * getNotification(id) is null once that id is cancelled, and size() counts only what is still
     * posted.
     */
    ShadowNotificationManager bar = shadowOf(manager);

    @Before public void inTheBackground() {
        Initializer.timer.cancel(); // the start-up timer would run CleanupTimerTask by itself
        TimerState.lastFireMillis = System.currentTimeMillis(); // the timer cycle is not due: ScannerWorker,
        TimerState.intervalMillis = 3600000L; // which initializeSdks enqueues, may run it at any moment
        prefs(true);
        Tenant.lifecycleState = 2; // paused, as AppLifecycleTracker sets it (the static outlives other tests' screens)
        app.initializeSdks(); // registers the receivers and the alarm, as the start screen's Start does
    }

    void prefs(boolean on) { // PrefsStore's prefs outlive one test's app; also clears the senders' counts and times
        PrefsStore.getEditor().clear().putBoolean("notification_message", on)
                .putLong("last_clean_time", System.currentTimeMillis()).commit(); // no reminder due
        // A battery cap of 100 keeps that cap out of the way; tests that need a tighter cap save
        // their own JSON after setup.
        PrefsStore.saveJsonPrefs("{batteryNotificationCount: 100}");
    }

    /**
     * Receivers run on the main looper, so idling it makes each one post before the next
     * assertion.
     */
    void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100);
    }

    static Intent pkg(String action) {
        return new Intent(action, Uri.parse("package:com.example.game"));
    }

    @Test public void sendersPostTheirNotificationsAndSwipingCancels() throws Exception {
        send(battery(15));
        // A battery level of 15 posts id 11 on channel notification_id, and tapping it opens
        // Security with its own id.
        Notification low = bar.getNotification(11);
        assertEquals("notification_id", low.getChannelId());
        assertNotNull(manager.getNotificationChannel("notification_id"));
        assertNotEquals(0, low.flags & Notification.FLAG_AUTO_CANCEL);
        assertNotNull(low.bigContentView);
        Intent tap = shadowOf(low.contentIntent).getSavedIntent();
        assertEquals(Security.class.getName(), tap.getComponent().getClassName());
        assertEquals(11, tap.getIntExtra("notification_id", -1));

        // An install posts id 12, and firing its delete intent cancels it once the looper runs.
        send(pkg(Intent.ACTION_PACKAGE_ADDED));
        Notification added = bar.getNotification(12);
        assertEquals(12, shadowOf(added.contentIntent).getSavedIntent().getIntExtra("notification_id", -1));
        added.deleteIntent.send(); // swiped away: NotificationDelete
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(bar.getNotification(12));

        NotificationHelper.INSTANCE.setIndex(-1); // the rotation (static) starts again at type 1
        // Screen on followed by user present is the unlock path; after the reset it posts type 1
        // under id 1.
        send(new Intent(Intent.ACTION_SCREEN_ON));
        send(new Intent(Intent.ACTION_USER_PRESENT));
        assertNotNull(bar.getNotification(1));
        TimerState.lastFireMillis = 0; // the timer cycle is due
        // The first scheduled alarm is the one initializeSdks set; firing it once the cycle is due
        // posts the next type, id 2, which leaves 11, 1 and 2 posted.
        shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().get(0).operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(bar.getNotification(2));
        assertEquals(3, bar.size());
    }

    @Test public void notificationsOffOrTheAppInFrontPostNothing() throws Exception {
        prefs(false);
        send(battery(15));
        send(pkg(Intent.ACTION_PACKAGE_REMOVED));
        assertEquals(0, bar.size());
        // Each case resets prefs, so only the switch or the lifecycle state differs between the
        // cases.
        prefs(true);
        Tenant.lifecycleState = 1; // resumed
        send(battery(15));
        send(pkg(Intent.ACTION_PACKAGE_REMOVED));
        assertEquals(0, bar.size());
        prefs(true);
        Tenant.lifecycleState = 2;
        send(battery(15));
        assertEquals(1, bar.size());
    }

    @Test public void dailyCapsStopTheNextNotification() throws Exception {
        PrefsStore.saveJsonPrefs("{batteryNotificationCount: 0, batteryNotificationInterval: 0, notificationCount: 2}");
        send(battery(15));
        manager.cancelAll();
        // The sleep puts the second attempt strictly after the first post, so the zero interval is
        // not what refuses it.
        Thread.sleep(5);
        send(battery(15)); // the battery's cap (0, checked with <=: one a day) is reached
        assertEquals(0, bar.size());
        // The install still posts, and with the battery post it brings the day's notificationCount
        // to 2.
        send(pkg(Intent.ACTION_PACKAGE_ADDED));
        assertNotNull(bar.getNotification(12));
        send(new Intent(Intent.ACTION_SCREEN_ON));
        send(new Intent(Intent.ACTION_USER_PRESENT)); // the cap of 2 notifications a day is reached
        assertEquals(1, bar.size());
    }

    /**
     * With NotificationStayStatus on, posting starts NotificationHelper's static HandlerThread,
     * which the second sender must reuse rather than start another. The test then quits it and
     * clears both statics, so no live thread reaches later tests.
     */
    @Test public void stayRepostsOfEveryNotificationQueueOnOneThread() {
        PrefsStore.saveJsonPrefs("{NotificationStayStatus: 1, NotificationStayCount: 1, NotificationStayDelay: 3600000}");
        send(battery(15));
        HandlerThread thread = NotificationHelper.handlerThread;
        send(pkg(Intent.ACTION_PACKAGE_ADDED));
        assertSame(thread, NotificationHelper.handlerThread);
        thread.quit(); // as swiping a notification away does
        NotificationHelper.handlerThread = null;
        NotificationHelper.handler = null;
    }

    /**
     * The reminder, id 14, needs last_clean_time more than 48 h back: 47 h posts nothing and 49 h
     * posts. A rerun then stays silent until function_notification_time is more than 4 h old.
     */
    @Test public void notCleanedReminderComesAfter48hAtMostEvery4h() {
        long now = System.currentTimeMillis(), hour = 3600000L;
        PrefsStore.putValue(now - 47 * hour, "last_clean_time");
        new CleanupTimerTask(0).run();
        assertEquals(0, bar.size());
        PrefsStore.putValue(now - 49 * hour, "last_clean_time");
        new CleanupTimerTask(0).run();
        assertNotNull(bar.getNotification(14));
        manager.cancelAll();
        new CleanupTimerTask(0).run();
        assertEquals(0, bar.size());
        PrefsStore.putValue(now - 4 * hour - 60000, "function_notification_time");
        new CleanupTimerTask(0).run();
        assertNotNull(bar.getNotification(14));
    }
}
