package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.*;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.ads.FullScreenAdCallback;
import app.ads.PrefsStore;
import app.layout.binding.AuditorBinding;
import com.google.gson.Gson;
import confine.scream.book.demonstrator.*;
import confine.scream.practice.ConfigData;
import java.nio.file.*;
import java.time.Duration;
import kotlin.Unit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import server.ConfigServer;

/** Full-screen ads through the ad stand-in, gated by the config AdInitTask stores. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    static final Path CONFIG = Paths.get("stubs/server/config.json");

    @Before public void online() {
        PrefsStore.getEditor().clear().commit();
        AdManager.getPreferences().edit().clear().commit(); // AdManager's state outlives one test's app
        AdManager.appOpenAd = null;
        AdManager.interstitialAd = null;
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    static int shows() {
        return AdManager.getPreferences().getInt("key_display_number", 0);
    }

    /** Moves the last show back, as if that much time had passed. */
    static void rewind(long ms) {
        AdManager.saveLastDisplayTime(AdManager.getPreferences().getLong("key_last_display_time", 0) - ms);
    }

    /** The start screen, the config server answering json, until it routes on. */
    static void splash(Path json) throws Exception {
        PrefsStore.getEditor().putBoolean("initialization", true).commit();
        ConfigServer server = new ConfigServer(json);
        server.start();
        Security security = Robolectric.buildActivity(Security.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        for (int i = 0; i < 100 && shadowOf(security).getNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        security.dispatchJob.cancel(null);
        server.stop();
    }

    /** An interstitial as a screen asks for it; the user taps it while it is on screen. */
    static String show(Activity activity) {
        String[] seen = {"nothing"};
        AdManager.showInterstitialAd(activity, null, () -> {
            seen[0] = "shown";
            new FullScreenAdCallback(1, activity, null, null, null).onAdClicked(); // the interstitial's callback, as AdManager sets it
            return Unit.INSTANCE;
        }, () -> {
            seen[0] = "refused";
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return seen[0];
    }

    @Test public void splashAdThenScreenAdsOnlyOnceTheIntervalHasPassed() throws Exception {
        splash(CONFIG);
        assertEquals(1, shows()); // the start screen's app-open ad
        Planet planet = Robolectric.buildActivity(Planet.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the 3 s overlay, then its interstitial
        assertEquals(View.GONE, ((AuditorBinding) planet.getBinding()).unit.getRoot().getVisibility());
        assertEquals(1, shows()); // refused: within adInterval (30 s) of the app-open ad
        rewind(31_000);
        planet.getOnBackPressedDispatcher().onBackPressed(); // exit dialog; its OK asks for the back interstitial
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, shows());
        for (int i = 0; i < 20 && !planet.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(planet.isFinishing()); // the ad dismissed, the screen closes
    }

    @Test public void eachDailyCapStopsTheNextShowUntilTheNextDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int cap = 0; cap < 3; cap++) { // shows, requests (a show loads one and preloads one), clicks
            AdManager.getPreferences().edit().clear().putString("key_admob_configuration",
                    new Gson().toJson(new ConfigData(1, cap == 0 ? 1 : 9, cap == 1 ? 2 : 9, cap == 2 ? 1 : 9, 0L))).commit();
            assertEquals("shown", show(activity));
            rewind(1000);
            assertEquals("cap " + cap, "refused", show(activity));
        }
        rewind(24 * 3600_000L);
        assertEquals("shown", show(activity));
        assertEquals(1, AdManager.getPreferences().getInt("key_click_number", 0));
    }

    @Test public void blacklistZeroInTheConfigStopsFullScreenAds() throws Exception {
        Path json = Files.createTempFile("config", ".json");
        Files.writeString(json, Files.readString(CONFIG).replace("\"blacklist\": 1", "\"blacklist\": 0"));
        splash(json);
        assertEquals(0, shows());
        assertEquals("refused", show(Robolectric.buildActivity(Activity.class).setup().get()));
    }
}
