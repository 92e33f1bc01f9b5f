/*
 * Drives the app end to end and prints the visible text of each screen. main runs the class
 * through JUnitCore and exits with 0 or 1 depending on the outcome. start opens the config server,
 * marks the network validated, opens the screen from the launch intent and taps Start. It then
 * pumps until that screen starts another activity, prints what the server received and the stored
 * app-open ad count, and opens the next screen. open builds any activity from its intent's
 * component; show idles the looper and then walks the view tree through collect.
 */
package confine.scream.book.demonstrator;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import ads.AdManager;
import app.layout.binding.InfluenceBinding;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import server.ConfigServer;

/**
 * The start example (README, Start), not a test: runs the app under Robolectric as a phone would,
 * with the config server stand-in on 127.0.0.1: the Application from the manifest, the launcher
 * intent to the start screen, the terms tick and Start, the config answer and its ad, then home,
 * printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartExample.class);
        // Failure traces are printed here because running through JUnitCore produces no report of
        // its own.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer(Paths.get("stubs/server/config.json"));
        System.out.println("config server stand-in: " + server.start());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Online, as a phone whose network passed the system's internet check (the ads ask for it).
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, which is the one the app reads.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);

        // The manifest's launcher activity is expected to be Security, as the cast below requires.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Security start = (Security) open(launcher);
        InfluenceBinding view = (InfluenceBinding) start.getBinding();
        System.out.println("terms tick: " + (start.firstRun ? "on" : "off") + "; tap Start");
        view.composer.performClick();
        show(start);
        Intent next = null;
        // The loop makes at most 200 passes of 100 ms shadow time and 50 ms real sleep, which is
        // about 10 s of real waiting for the config answer.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            next = shadowOf(start).getNextStartedActivity();
        }
        server.requests.forEach(request -> System.out.println("config server got: " + request));
        // The count reads 0 when no ad was ever recorded.
        System.out.println("app-open ads shown: " + AdManager.getPreferences().getInt("key_display_number", 0));
        open(next);
        server.stop();
    }

    static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component name; asSubclass throws if that class is not
        // an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        show(activity);
        return activity;
    }

    static void show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[" + activity.getClass().getSimpleName() + "] " + String.join(" | ", texts));
    }

    static void collect(View view, List<String> texts) {
        // Only shown TextViews with text are collected; buttons are TextViews, so their labels
        // appear too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof check in the loop condition stops at leaf views. The walk is depth first,
        // so a parent's text comes before its children's text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
