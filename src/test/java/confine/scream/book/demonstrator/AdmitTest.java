/*
 * Checks Admit's switch, superintendent, against the notification_message pref, its icon and the
 * logged topic subscription results. With notifications allowed, each click flips the pref, the
 * icon and the subscription. With them blocked, a click leaves the pref off, and herd opens the
 * app notification settings for a result. When that result returns with notifications now enabled,
 * notification_message and notification_toolbar both turn on and the topic is subscribed.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.ads.PrefsStore;
import app.layout.binding.SkateBinding;
import com.aaca.secondsclick.app.x.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AdmitTest {
    @Before
    public void clearPrefs() {
        // PrefsStore keeps one SharedPreferences for the JVM: clear what earlier tests stored.
        PrefsStore.getPrefs().edit().clear().commit();
    }

    /**
     * Matches any captured log message that contains the text; the tests clear ShadowLog right
     * before clicking, so setup logs cannot match.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    /**
     * An absent pref reads as false, the same as off.
     */
    private static boolean message() {
        return PrefsStore.getPrefs().getBoolean("notification_message", false);
    }

    @Test
    public void messageSwitchStoresItsPrefAndSubscribesOrUnsubscribes() {
        Admit admit = Robolectric.buildActivity(Admit.class).setup().get();
        SkateBinding binding = (SkateBinding) admit.getBinding();
        ShadowLog.clear();
        binding.superintendent.performClick();
        // Runs the main-thread work the click posted before the pref, icon and log are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(message());
        assertEquals(R.mipmap.icon_switch_on, shadowOf(binding.superintendent.getDrawable()).getCreatedFromResId());
        assertTrue(logged("subscribe " + admit.getPackageName() + "_push: true"));
        binding.superintendent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(message());
        assertTrue(logged("unsubscribe from topic: true"));
    }

    @Test
    public void withoutPermissionTheSwitchWaitsAndSettingsGrantTurnsBothOn() {
        ShadowNotificationManager manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        manager.setNotificationsEnabled(false);
        Admit admit = Robolectric.buildActivity(Admit.class).setup().get();
        SkateBinding binding = (SkateBinding) admit.getBinding();
        ShadowLog.clear();
        binding.superintendent.performClick();
        assertFalse(message());
        binding.herd.performClick();
        Intent settings = shadowOf(admit).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        manager.setNotificationsEnabled(true);
        // The result code is 0, RESULT_CANCELED, so turning the switch on rests on notifications
        // now being enabled, not on the code.
        shadowOf(admit).receiveResult(settings, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(message());
        assertTrue(PrefsStore.getPrefs().getBoolean("notification_toolbar", false));
        assertTrue(logged("subscribe " + admit.getPackageName() + "_push: true"));
    }
}
