/*
 * Runs the install-referrer flow under Robolectric against a registered Play Store package and a
 * referrer binder service. The first test starts it from the start screen's Start button and waits
 * for the report to reach the local config server. The second drives InstallReferrerListener
 * directly and checks only the stored install source.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.util.Base64;
import app.layout.binding.InfluenceBinding;
import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import confine.scream.book.demonstrator.Security;
import java.nio.file.Paths;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import server.ConfigServer;

/** The install referrer from the Play Store's service (supplied here): stored, logged, classified, reported. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerListenerTest {
    ConfigServer server = new ConfigServer(Paths.get("stubs/server/config.json"));
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Left non-final so a test can replace it before connecting; the binder reads this field each
     * time it answers.
     */
    String referrer = "utm_source=google&utm_medium=cpc&gclid=Cj0KCQiA";

    @Before public void playStore() throws Exception {
        // Cleared so an install source saved by an earlier test cannot satisfy this test's
        // assertions.
        PrefsStore.getEditor().clear().commit();
        server.start();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        // The bind intent's action and component must match what the referrer client binds to, and
        // the shadow application answers that bind with the in-process binder below.
        shadowOf(app.getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(bind.getAction()));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, new IGetInstallReferrerService.Stub() {
            @Override public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                return details;
            }
        });
    }

    @After public void stop() {
        server.stop();
    }

    @Test public void startReadsTheReferrerLogsClassifiesAndReportsIt() throws Exception {
        Security security = Robolectric.buildActivity(Security.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ((InfluenceBinding) security.getBinding()).composer.performClick(); // Start: Tenant.initializeSdks
        String report = null;
        // Polls up to 100 rounds of about 50 ms each, draining the main looper first in every
        // round, because the report is sent off the main thread.
        for (int i = 0; i < 100 && report == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // The report is recognised by its request line: a GET on the /ccspk path.
            report = server.requests.stream().filter(r -> r.startsWith("GET /ccspk")).findFirst().orElse(null);
        }
        // Cancels the start screen's pending job so it cannot keep running into the next test.
        security.dispatchJob.cancel(null);
        // The referrer must appear Base64-encoded with NO_WRAP, so no line break splits the query
        // value. report is passed as the failure message to show what was actually sent.
        assertTrue(report, report.contains("&referrer=" + Base64.encodeToString(referrer.getBytes(), Base64.NO_WRAP)));
        // The default referrer carries utm_medium=cpc and a gclid, and is expected to be
        // classified as "channel".
        assertEquals("channel", PrefsStore.getString("install_source", ""));
        // The analytics log line must carry the referrer details as JSON that begins with
        // referrerUrl and includes instantExperienceLaunched false.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith("install_referrer {\"referrerUrl\":\"" + referrer)
                && l.msg.contains("\"instantExperienceLaunched\":false")));
    }

    @Test public void aReferrerWithoutAdClickOrSocialKeywordIsOrigin() {
        // Set before startConnection, because the binder reads the field only when it answers.
        referrer = "utm_source=google-play&utm_medium=organic";
        InstallReferrerClient client = InstallReferrerClient.newBuilder(app).build();
        client.startConnection(new InstallReferrerListener(client));
        // Idling the main looper delivers the listener's setup callback, which stores the
        // classification checked below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("origin", PrefsStore.getString("install_source", ""));
    }
}
