/*
 * Tests for Spill, which lists launchable apps, each row with an uninstall button. start registers
 * a fake launcher activity for each package name in the shadow PackageManager, opens Spill, and
 * pumps until the adapter has at least as many rows as names given. uninstall taps a row's button,
 * checks the uninstall request it starts, and optionally removes the package before replying OK or
 * CANCELED. rows returns the package names in adapter order, so the tests can see which row each
 * result removed.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import app.layout.binding.DeprivationBinding;
import app.layout.binding.MoralBinding;
import app.ui.BindingViewHolder;
import confine.scream.pole.Contribution;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SpillTest {
    private final ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    private Spill spill;

    private void start(String... names) throws Exception {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        for (String name : names) {
            // Each package gets one activity named <package>.Main with a MAIN/LAUNCHER filter,
            // which is what makes it count as launchable.
            ComponentName main = new ComponentName(name, name + ".Main");
            packages.addActivityIfNotPresent(main);
            packages.addIntentFilterForActivity(main, launcher);
        }
        spill = Robolectric.buildActivity(Spill.class).setup().get();
        // The list fills asynchronously, so this loop idles the looper and sleeps 10 ms, up to 200
        // times.
        for (int i = 0; i < 200 && spill.adapter.getItemCount() < names.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    // Taps the row's button, checks the system uninstall it asks for, and answers it: removed or not.
    private void uninstall(int row, String name, boolean removed) {
        DeprivationBinding binding = (DeprivationBinding) spill.getBinding();
        // The button is found through the view holder's binding at that adapter position, so the
        // row must have been laid out.
        TextView button = ((MoralBinding) ((BindingViewHolder) binding.appList.findViewHolderForAdapterPosition(row)).binding).hello;
        assertEquals("Uninstall", button.getText().toString());
        button.performClick();
        Intent request = shadowOf(spill).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.getAction());
        assertEquals("package:" + name, request.getDataString());
        // To mimic a real removal, the activity and the package are gone before the result comes
        // back.
        if (removed) {
            packages.removeActivity(new ComponentName(name, name + ".Main"));
            packages.removePackage(name);
        }
        // RESULT_OK means the app was removed and RESULT_CANCELED means the user backed out.
        shadowOf(spill).receiveResult(request, removed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (Object item : spill.adapter.items) {
            names.add(((Contribution) item).getPackageName());
        }
        return names;
    }

    @Test
    public void laterUninstallsRemoveTheirOwnRowsAndCancelKeepsIt() throws Exception {
        start("com.example.a", "com.example.b", "com.example.c", "com.example.d");
        uninstall(0, "com.example.a", true);
        // After a is removed the rows are b, c, d, so c is now at row 1; cancelling leaves it in
        // place.
        uninstall(1, "com.example.c", false);
        assertEquals(List.of("com.example.b", "com.example.c", "com.example.d"), rows());
        // Row 1 is still c. Removing it leaves b and d, which shows that positions stay correct
        // after an earlier removal.
        uninstall(1, "com.example.c", true);
        assertEquals(List.of("com.example.b", "com.example.d"), rows());
    }
}
