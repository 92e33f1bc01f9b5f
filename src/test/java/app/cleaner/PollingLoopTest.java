/*
 * Launches Security with initialization already stored and polls until it starts another screen,
 * returning that class name and Security's step, or null when time runs out. One test serves the
 * stub config through ConfigServer on a validated network and checks the posted profile, the saved
 * config, the counted ad and the route to Text. The other points config.server at a server whose
 * answer never ends, so only the fallback routes on, with step 100.
 */
package app.cleaner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.*;
import android.os.Looper;
import ads.AdManager;
import app.ads.PrefsStore;
import com.sun.net.httpserver.HttpServer;
import confine.scream.book.demonstrator.*;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.ConfigServer;

/** A later start posts the device profile, saves the config, shows an ad and routes on. */
@RunWith(RobolectricTestRunner.class)
public class PollingLoopTest {
    /**
     * initialization true is what Start stores, so this launch is a later start; both stores are
     * cleared because they outlive a test's app.
     */
    @Before public void initialized() {
        PrefsStore.getEditor().clear().putBoolean("initialization", true).commit();
        AdManager.getPreferences().edit().clear().commit();
    }

    static String routed(int seconds) throws Exception {
        Security security = Robolectric.buildActivity(Security.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Each round is 200 ms of looper time plus 100 ms of real sleep, so routed(10) gives about
        // 10 s of wall time for the background request.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
            Intent next = shadowOf(security).getNextStartedActivity();
            if (next != null) return next.getComponent().getClassName() + " " + security.step;
        }
        return null;
    }

    @Test public void configAnswerIsSavedThenAnAppOpenAdShowsAndRoutesHome() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        ConfigServer server = new ConfigServer(Paths.get("stubs/server/config.json"));
        server.start();
        String next = routed(10);
        server.stop();
        assertTrue(server.requests.stream().anyMatch(r -> r.matches("POST /jsoncl\\?pkg=\\S+ \\{\"bp\":\\{.*\"sdk\":35.*")));
        assertEquals(1, PrefsStore.getValue(0, "isShowAdBanner"));
        assertEquals(1, AdManager.getPreferences().getInt("key_display_number", 0));
        assertTrue(next.startsWith(Text.class.getName()));
    }

    @Test public void noConfigAnswerRoutesOnAfterTheFallback() throws Exception {
        HttpServer silent = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler declares 2 bytes and sends one, so the config read keeps waiting.
        silent.createContext("/", exchange -> { // the answer starts and never ends
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write('{');
            exchange.getResponseBody().flush();
        });
        silent.start();
        String before = System.setProperty("config.server", "http://127.0.0.1:" + silent.getAddress().getPort());
        String next = routed(25);
        silent.stop(0);
        System.setProperty("config.server", before);
        assertEquals(Text.class.getName() + " 100", next);
    }
}
