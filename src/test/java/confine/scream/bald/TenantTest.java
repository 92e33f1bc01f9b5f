/*
 * Launches Security against the stub config server and clicks its views through InfluenceBinding.
 * Clicking composer stores initialization and shows clLoading. It also has Tenant set the
 * AlarmReceiver alarm, enqueue ScannerWorker and register the unlock, battery and install
 * receivers. Clicking plant first clears the tick, so composer only shows the agreement toast and
 * neither stores nor requests anything.
 */
package confine.scream.bald;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import androidx.work.*;
import app.ads.PrefsStore;
import app.layout.binding.InfluenceBinding;
import app.receivers.*;
import confine.scream.book.demonstrator.Security;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import server.ConfigServer;

/** Start on the launcher screen sets the app up through Tenant. */
@RunWith(RobolectricTestRunner.class)
public class TenantTest {
    /**
     * Serves stubs/server/config.json; the tests read what it received from server.requests.
     */
    ConfigServer server = new ConfigServer(Paths.get("stubs/server/config.json"));
    Security security;
    InfluenceBinding view;

    @Before public void launch() throws Exception {
        PrefsStore.getEditor().clear().commit(); // PrefsStore's lazy prefs outlive a test's app
        server.start();
        security = Robolectric.buildActivity(Security.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        view = (InfluenceBinding) security.getBinding();
    }

    /**
     * dispatchJob is null if Security never started it, hence the check.
     */
    @After public void stop() {
        if (security.dispatchJob != null) security.dispatchJob.cancel(null); // as onDestroy does
        server.stop();
    }

    @Test public void startStoresInitializationAndSetsUpTheApp() throws Exception {
        view.composer.performClick();
        assertTrue(PrefsStore.getPrefs().getBoolean("initialization", false));
        // 0 is View.VISIBLE.
        assertEquals(0, view.clLoading.getVisibility());
        AlarmManager alarms = security.getApplication().getSystemService(AlarmManager.class);
        // The first scheduled alarm's PendingIntent must target AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(shadowOf(alarms).getScheduledAlarms().get(0).operation)
                .getSavedIntent().getComponent().getClassName());
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(security)
                .getWorkInfosForUniqueWork("ScannerWorker").get().get(0).getState());
        // Receivers are matched by class, so other registered receivers do not fail the check.
        assertTrue(shadowOf(security.getApplication()).getRegisteredReceivers().stream().map(r -> r.broadcastReceiver.getClass())
                .collect(Collectors.toList()).containsAll(List.of(UnlockReceiver.class, BatteryReceiver.class, AppInstallReceiver.class)));
    }

    @Test public void startWithoutTheTickStoresNothing() throws Exception {
        view.plant.performClick();
        view.composer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please agree to the Privacy Policy and Terms of Service first", ShadowToast.getTextOfLatestToast());
        assertFalse(PrefsStore.getPrefs().contains("initialization"));
        // Half a second of real time lets any background request reach the server before the test
        // checks that none did.
        Thread.sleep(500);
        assertTrue(server.requests.isEmpty());
    }
}
