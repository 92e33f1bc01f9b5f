/*
 * Tests for the Text home screen: the six tool cards, the shortcuts, the storage summary, the exit
 * dialog, the all-files-access sheet and the rating prompt. setUp clears the JVM-wide prefs and
 * adds an external dir. setAllFilesAccess sets the storage app op for this app's uid. card lays
 * out the grid and returns a child, and opened pops the next started activity, giving its class
 * name or null. Each test sets the access mode before it builds the screen.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.PrefsStore;
import com.aaca.secondsclick.app.x.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Text text;

    @Before
    public void setUp() {
        // PrefsStore keeps one SharedPreferences for the JVM: clear what earlier tests stored.
        PrefsStore.getPrefs().edit().clear().commit();
        // Environment.isExternalStorageManager() reads the first external dir, which Robolectric leaves unset.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private void setAllFilesAccess(int mode) {
        // MODE_ALLOWED grants all-files access and MODE_ERRORED denies it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private View card(int position) {
        RecyclerView grid = text.binding.recyclerView;
        // Layout creates the grid's child views; without it getChildAt returns nothing.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        return grid.getChildAt(position);
    }

    private String opened() {
        Intent next = shadowOf(text).getNextStartedActivity();
        // The result is null when a click started nothing, for example when the sheet is shown
        // instead.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void cardsAndShortcutsOpenTheirScreensAndStorageShowsUsedOfTotal() {
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        text = Robolectric.buildActivity(Text.class).setup().get();
        // Robolectric's default volume: 8 GB total, 4 GB free.
        assertEquals("4", text.binding.passwordText.getText().toString());
        assertEquals("GB", text.binding.unitText.getText().toString());
        assertEquals(" / 8", text.binding.totalText.getText().toString());
        assertEquals("GB", text.binding.totalUnitText.getText().toString());

        // The card at index i opens tools[i]. Each call to opened consumes the intent, so each
        // check sees only the latest click.
        Class<?>[] tools = {Bring.class, Planet.class, Spill.class, Ticket.class, Despair.class, News.class};
        for (int i = 0; i < tools.length; i++) {
            card(i).performClick();
            assertEquals(tools[i].getName(), opened());
        }
        // Two shortcuts lead to Conclusion, and the image opens Admit.
        text.binding.faith.performClick();
        assertEquals(Conclusion.class.getName(), opened());
        text.binding.livingText.performClick();
        assertEquals(Conclusion.class.getName(), opened());
        text.binding.faithImage.performClick();
        assertEquals(Admit.class.getName(), opened());

        // Back opens an exit dialog instead of leaving. Tapping its thy button closes the dialog
        // and finishes the screen.
        text.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.thy).performClick();
        assertFalse(exit.isShowing());
        assertTrue(text.isFinishing());
    }

    @Test
    public void withoutAllFilesAccessTheSheetOffersSettingsAndTheToolOpensOnReturn() {
        setAllFilesAccess(AppOpsManager.MODE_ERRORED);
        text = Robolectric.buildActivity(Text.class).setup().get();
        // Card 5 (News) needs all-files access: without it nothing opens and a bottom sheet is
        // shown instead.
        card(5).performClick();
        assertNull(opened());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        sheet.findViewById(R.id.tomorrow).performClick();
        // The sheet's tomorrow button asks for the settings page for this package, for a result.
        Intent settings = shadowOf(text).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Access is granted before the result arrives, so the check on return passes and News
        // opens.
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(text).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(News.class.getName(), opened());
        // The sheet is checked only after 500 ms of main-looper time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void everyFourthVisitPromptsForARatingUntilTheStoredScoreIsFive() {
        ActivityController<Text> home = Robolectric.buildActivity(Text.class).setup();
        // Setup counts as visit 1, and each pass checks the visits so far against visits / 4
        // prompts. For example, before visit 5 (4 visits done) there is 1 prompt; after the loop,
        // with 8 visits, there are 2.
        for (int visit = 2; visit <= 8; visit++) {
            assertEquals((visit - 1) / 4, ShadowDialog.getShownDialogs().size());
            home.pause().resume();
        }
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // The latest prompt contains the stars view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.stars));

        // Once a score of 5 is stored, visits 9 to 16 add no prompt, even though visits 12 and 16
        // fall on multiples of four.
        PrefsStore.putValue(5, "score");
        for (int visit = 9; visit <= 16; visit++) {
            home.pause().resume();
        }
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
