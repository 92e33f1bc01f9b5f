/*
 * Tests for how the Security start screen routes after the answer from a local ConfigServer that
 * serves a JSON stub. Before each test the prefs are cleared except for "initialization", which is
 * set to true, and the server is started. After each test the server is stopped and the static
 * flags Size.premium and Tenant.skipNextSync are reset, because static fields outlive a single
 * test. route(Security) pumps the looper until the screen starts another activity. route(int)
 * launches the screen with a notification id and returns the target class name followed by the id
 * it passed on.
 */
package confine.scream.book.demonstrator;

import static android.app.AppOpsManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import app.ads.PrefsStore;
import app.layout.binding.GhostBinding;
import confine.scream.bald.Tenant;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import server.ConfigServer;

/** After the config answer the start screen routes by notification id, by language, or home. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {
    ConfigServer server = new ConfigServer(Paths.get("stubs/server/config.json"));

    @Before public void initialized() throws Exception {
        PrefsStore.getEditor().clear().putBoolean("initialization", true).commit();
        server.start();
    }

    @After public void stop() {
        server.stop();
        Size.premium = false;
        Tenant.skipNextSync = false;
    }

    static Intent route(Security security) throws Exception {
        Intent next = null;
        // Each of up to 100 passes advances the looper 200 ms and sleeps 50 ms of real time, so an
        // answer from the server's thread can be delivered. The method returns null if nothing was
        // started.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            next = shadowOf(security).getNextStartedActivity();
        }
        return next;
    }

    static String route(int notificationId) throws Exception {
        Intent tap = new Intent(Intent.ACTION_MAIN).putExtra("notification_id", notificationId);
        Intent next = route(Robolectric.buildActivity(Security.class, tap).setup().get());
        // A missing extra reads as -1. For example, route(4) yields "…Planet-1", which means
        // Planet received no notification_id.
        return next.getComponent().getShortClassName() + next.getIntExtra("notification_id", -1);
    }

    @Test public void notificationIdRoutesToItsToolThroughTheStorageGate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("storage");
        ShadowAppOpsManager appOps = shadowOf(app.getSystemService(AppOpsManager.class));
        int uid = app.getApplicationInfo().uid;
        // With all-files access denied, id 4 still opens Planet, but id 5 opens Text with the id
        // forwarded instead of opening its tool directly.
        appOps.setMode(OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), MODE_ERRORED);
        assertEquals("confine.scream.book.demonstrator.Planet-1", route(4));
        assertEquals("confine.scream.book.demonstrator.Text5", route(5));
        // Once access is allowed, id 5 goes straight to Despair, and id 12 opens Conclusion.
        appOps.setMode(OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), MODE_ALLOWED);
        assertEquals("confine.scream.book.demonstrator.Despair-1", route(5));
        assertEquals("confine.scream.book.demonstrator.Conclusion-1", route(12));
    }

    @Config(qualifiers = "fr-rFR")
    @Test public void firstStartOnANonEnglishPhoneOpensThePickerThenHome() throws Exception {
        Security security = Robolectric.buildActivity(Security.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // On a French phone the first start opens the language picker and sets Size.premium.
        Intent picker = route(security);
        assertTrue(Size.premium);
        Size size = Robolectric.buildActivity(Size.class, picker).setup().get();
        ((GhostBinding) size.getBinding()).toolbar.confirm.performClick();
        // Confirming in the picker stores the phone's language, "fr".
        assertEquals("fr", PrefsStore.getString("key_language", ""));
        // Delivering RESULT_OK for the picker request makes Security go on to Text.
        shadowOf(security).receiveResult(picker, Activity.RESULT_OK, null);
        assertEquals(Text.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
    }
}
