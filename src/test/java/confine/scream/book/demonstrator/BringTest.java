/*
 * Installs packages into the shadow package manager and opens Bring, which lists the launchable
 * ones and shows the device memory. The test waits for the background loading and checks both
 * rows. It then checks the memory figures against /proc/meminfo, presses back and reads the count
 * in the exit dialog.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.layout.binding.GrowthBinding;
import app.layout.binding.MoralBinding;
import app.ui.BindingViewHolder;
import format.SizeFormatter;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class BringTest {
    private final ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

    /**
     * Adds a package with the given label; only a launchable one also gets a Main activity with a
     * MAIN/LAUNCHER filter, so Hidden must not be listed.
     */
    private void install(String name, String label, boolean launchable) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        if (launchable) {
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addActivityIfNotPresent(new ComponentName(name, "Main"));
            packages.addIntentFilterForActivity(new ComponentName(name, "Main"), launcher);
        }
    }

    @Test
    public void listsLaunchableAppsAndMemoryAndCountsThemOnExit() throws Exception {
        install("com.example.a", "Alpha", true);
        install("com.example.b", "Hidden", false);
        install("com.example.c", "Gamma", true);
        Bring bring = Robolectric.buildActivity(Bring.class).setup().get();
        GrowthBinding binding = (GrowthBinding) bring.getBinding();
        // Up to 200 rounds of idle plus a 10 ms sleep, about 2 s, until two rows and the memory
        // text appear.
        for (int i = 0; i < 200 && (bring.adapter.getItemCount() < 2 || binding.birthdayText.length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Ten seconds of looper time run the timed work, after which unitBinding's root must be
        // GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, binding.unitBinding.root.getVisibility());
        assertEquals(2, bring.adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            MoralBinding row = (MoralBinding) ((BindingViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(i)).binding;
            assertEquals(i == 0 ? "Alpha" : "Gamma", row.queen.getText().toString());
            assertNotNull(row.local.getDrawable());
        }

        // Total = MemTotal; used moves with the machine, so it is checked against the percent shown.
        long total = Long.parseLong(Files.readAllLines(Paths.get("/proc/meminfo")).get(0).split("\\s+")[1]) * 1024;
        // The text has the form used unit/total unit, for example 1.2 GB/15.5 GB, which splits
        // into 1.2, GB, 15.5 and GB.
        String[] memory = binding.birthdayText.getText().toString().split("[ /]");
        assertEquals(SizeFormatter.format(total), memory[2] + " " + memory[3]);
        // Converts back to bytes in powers of 1024, so 1.2 GB is 1.2 × 1024³ bytes.
        double used = Double.parseDouble(memory[0]) * Math.pow(1024, List.of("B", "KB", "MB", "GB", "TB").indexOf(memory[1]));
        int percent = Integer.parseInt(binding.publicationText.getText().toString());
        // Adding 0.5 and allowing 1 covers rounding in both the percent and the shown size. For
        // example, 1.2 of 15.5 GB is 7.74%, and a shown 7 gives 7.5, which is within 1.
        assertEquals(used * 100 / total, percent + 0.5, 1);
        assertEquals(percent, binding.progressBar.getProgress());

        // Back opens the exit dialog; its first red span, in color_ff0004, must cover the count 2
        // of listed apps.
        bring.getOnBackPressedDispatcher().onBackPressed();
        Spanned message = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText();
        ForegroundColorSpan red = message.getSpans(0, message.length(), ForegroundColorSpan.class)[0];
        assertEquals("2", message.subSequence(message.getSpanStart(red), message.getSpanEnd(red)).toString());
        assertEquals(bring.getColor(com.aaca.secondsclick.app.x.R.color.color_ff0004), red.getForegroundColor());
    }
}
