/*
 * Checks the rating prompt that Text shows once the stored visit count is preset. Each test seeds
 * the count, builds the activity, and rates and submits through rateAndSubmit. It then reads what
 * PrefsStore kept under "score". Both star counts lead to the Play Store page, but only five stars
 * leave a stored score.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import app.ads.PrefsStore;
import com.aaca.secondsclick.app.x.R;
import confine.scream.book.demonstrator.Text;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    @Before
    public void clearPrefs() {
        // PrefsStore keeps one SharedPreferences for the JVM: clear what earlier tests stored.
        PrefsStore.getPrefs().edit().clear().commit();
    }

    /** Opens home on its 4th visit, rates in the prompt and submits; returns the started intent. */
    private Intent rateAndSubmit(float stars) {
        // Seeds the stored count at 3, so building the activity below is its 4th visit.
        PrefsStore.putValue(3, "main_count");
        Text text = Robolectric.buildActivity(Text.class).setup().get();
        // The most recently shown dialog is taken to be the rating prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.stars)).setRating(stars);
        dialog.findViewById(R.id.rating_submit).performClick();
        assertFalse(dialog.isShowing());
        // Pops the earliest intent the activity started that no earlier call consumed.
        Intent store = shadowOf(text).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + text.getPackageName(), store.getDataString());
        return store;
    }

    @Test
    public void fiveStarsStoreTheScoreAndOpenTheStorePage() {
        rateAndSubmit(5f);
        assertEquals(5, PrefsStore.getPrefs().getInt("score", 0));
    }

    @Test
    public void fewerStarsOpenTheStorePageButStoreNoScore() {
        rateAndSubmit(3f);
        // 0 here is getInt's default, which is what comes back when nothing was written under
        // "score".
        assertEquals(0, PrefsStore.getPrefs().getInt("score", 0));
    }
}
