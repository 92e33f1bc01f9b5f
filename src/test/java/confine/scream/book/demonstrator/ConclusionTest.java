/*
 * Makes files of set sizes under external storage, scans them with Conclusion, cleans them and
 * checks the result screen Congress. The static Congress.totalBytes is reset to -1 before each
 * scan and afterward holds the bytes cleaned. settle() gives the background scan or clean time to
 * finish. Each test sets up MediaProvider so the scan's media queries have a provider.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.PrefsStore;
import app.layout.binding.BeanBinding;
import app.layout.binding.NightmareBinding;
import app.quota.QuotaExpandableAdapter;
import com.android.providers.media.MediaProvider;
import com.aaca.secondsclick.app.x.R;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConclusionTest {
    /**
     * Creates the parent folders, then sets the length without writing data, so the file is
     * exactly size bytes.
     */
    static File make(String name, long size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(size); }
        return f;
    }

    static void settle() throws Exception {
        // 60 rounds of 100 ms looper time and a 20 ms sleep give 6 s on the looper and about 1.2 s
        // of wall time.
        for (int i = 0; i < 60; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); }
    }

    static Conclusion scan() throws Exception {
        Congress.totalBytes = -1;
        Conclusion c = Robolectric.buildActivity(Conclusion.class).setup().get();
        settle();
        return c;
    }

    /**
     * cookies holds the number and merely the unit, so a header reads like 9.8 KB.
     */
    static String header(Conclusion c) {
        BeanBinding b = (BeanBinding) c.getBinding();
        return b.cookies.getText() + " " + b.merely.getText();
    }

    @Test
    public void junkIsFoundCleanedAndShownOnTheResultScreen() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // junk[g] is the file expected as group g's only child; the photo must be neither listed
        // nor deleted.
        File[] junk = {make("Android/media/com.x/cache/a.dat", 4000), make("Backup/notes.bak", 1000),
                make("Download/old.apk", 3000), make("Documents/app.log", 2000)};
        File photo = make("Pictures/keep.jpg", 5000);
        Conclusion c = scan();
        QuotaExpandableAdapter ad = c.adapter;
        BeanBinding b = (BeanBinding) c.getBinding();
        for (int g = 0; g < 4; g++) {
            assertEquals(1, ad.getChildrenCount(g));
            assertEquals(junk[g].getPath(), ad.children.get(g).get(0).getPath());
        }
        // 4000 + 1000 + 3000 + 2000 = 10000 bytes, which is 9.77 KB and is shown as 9.8 KB.
        assertEquals("9.8 KB", header(c));
        assertEquals(c.getString(R.string.professional), b.press.getText().toString());
        b.prospect.performItemClick(ad.getGroupView(2, false, null, b.prospect), 2, 2);
        assertTrue(b.prospect.isGroupExpanded(2));

        // living cleans the selected files, then Conclusion finishes and starts Congress with the
        // freed size.
        b.living.performClick();
        settle();
        for (File f : junk) assertFalse(f.exists());
        assertTrue(photo.exists());
        assertTrue(PrefsStore.getPrefs().getLong("last_clean_time", 0) > 0);
        Intent next = shadowOf(c).getNextStartedActivity();
        assertTrue(c.isFinishing());
        Congress r = Robolectric.buildActivity(Congress.class, next).setup().get();
        NightmareBinding rb = (NightmareBinding) r.getBinding();
        assertEquals("Freed up 9.8 KB", rb.manage.getText().toString());
        assertEquals(r.getString(R.string.peace), rb.monopoly.title.getText().toString());
        RecyclerView tools = rb.adopt;
        // The list is measured and laid out by hand so it has children to click; the one at
        // position 1 opens Ticket.
        tools.measure(0, 0);
        tools.layout(0, 0, 1000, 5000);
        tools.getChildAt(1).performClick();
        assertEquals(Ticket.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyScanBacksWithToastThenCleansNothing() throws Exception {
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        File photo = make("Pictures/keep.jpg", 5000);
        long cleaned = PrefsStore.getPrefs().getLong("last_clean_time", 0);
        Conclusion c;
        // Back is pressed right after setup, while this block holds the MediaProvider's monitor;
        // at that point it only shows the laugh toast and the screen stays open.
        synchronized (media) {
            Congress.totalBytes = -1;
            c = Robolectric.buildActivity(Conclusion.class).setup().get();
            c.getOnBackPressedDispatcher().onBackPressed();
            assertEquals(c.getString(R.string.laugh), ShadowToast.getTextOfLatestToast());
            assertFalse(c.isFinishing());
        }
        settle();
        assertEquals("0 B", header(c));
        // Once the scan has found nothing, back shows a dialog instead.
        c.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ((BeanBinding) c.getBinding()).living.performClick();
        settle();
        // Cleaning with nothing found deletes nothing, leaves last_clean_time unchanged and sets
        // totalBytes to 0.
        assertTrue(photo.exists());
        assertEquals(cleaned, PrefsStore.getPrefs().getLong("last_clean_time", 0));
        assertEquals(0, Congress.totalBytes);
    }

    @Test
    public void unselectedFilesStay() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        File a = make("Download/a.apk", 3000);
        File b = make("Download/b.apk", 1024);
        Conclusion c = scan();
        BeanBinding bb = (BeanBinding) c.getBinding();
        // The order within group 2 is not relied on, so a's index is looked up. Clicking a's row
        // unselects it, leaving b's 1024 bytes, shown as 1 KB.
        int ia = c.adapter.children.get(2).get(0).getPath().equals(a.getPath()) ? 0 : 1;
        c.adapter.getChildView(2, ia, false, null, bb.prospect).performClick();
        assertEquals("1 KB", header(c));
        bb.living.performClick();
        settle();
        assertTrue(a.exists());
        assertFalse(b.exists());
        assertEquals(1024, Congress.totalBytes);
    }
}
