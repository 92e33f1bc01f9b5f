/*
 * Robolectric tests for the News screen, which scans the WhatsApp media folders under
 * FileHelper.rootPath into three groups (videos, images, audio), deletes the files still ticked
 * and opens Congress with the freed size. Each test first wipes the root, so the only files the
 * scan sees are the ones written by media. The scan runs on a background thread, so scanned and
 * settle pump the main looper and also sleep in real time until the adapter has groups. names
 * turns the adapter's children into one sorted name list per group, which the tests compare
 * against.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.FileHelper;
import app.layout.binding.HighBinding;
import app.layout.binding.NightmareBinding;

import confine.scream.pole.Quota;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Before
    public void emptyWhatsAppFolder() {
        FilesKt.deleteRecursively(new File(FileHelper.rootPath)); // rootPath is fixed once per run
    }

    static File media(String name, int size) throws Exception {
        File f = new File(FileHelper.rootPath, name);
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(new byte[size]); }
        return f;
    }

    /** Runs the main looper (and its animations) for about ms, letting IO coroutines finish. */
    static void settle(long ms) throws Exception {
        // Each pass advances the shadow clock by 100 ms and then sleeps 20 ms of real time, so
        // work posted from the IO thread gets a chance to run. For example, settle(4000) makes 40
        // passes, which is about 0.8 s of real sleep.
        for (long t = 0; t < ms; t += 100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); }
    }

    /** The scan runs on a real IO thread: waits (bounded) until it has filled the list. */
    static News scanned(News news) throws Exception {
        // This makes at most 200 settles and returns even if the list is still empty, so the
        // assertion that follows reports the failure instead of the test hanging.
        for (int i = 0; i < 200 && news.adapter.groups.isEmpty(); i++) settle(100);
        return news;
    }

    static List<List<String>> names(News news) {
        List<List<String>> names = new ArrayList<>();
        for (List<Quota> group : news.adapter.children) {
            List<String> row = new ArrayList<>();
            for (Quota q : group) row.add(q.getName());
            // Sorting in natural order (the null comparator) makes the comparison independent of
            // the order in which the scan listed the files.
            row.sort(null);
            names.add(row);
        }
        return names;
    }

    @Test
    public void cleansTheSelectedWhatsAppFilesAndShowsTheirSize() throws Exception {
        File video = media("WhatsApp Video/a.mp4", 1024);
        File image = media("WhatsApp Images/b.jpg", 2048);
        File audio = media("WhatsApp Audio/c.mp3", 4096);
        ShadowEnvironment.addExternalDir("sdcard"); // all-files access, which the home card checks
        Text home = Robolectric.buildActivity(Text.class).setup().get();
        RecyclerView tiles = home.binding.recyclerView;
        // The grid is measured and laid out at 1080x1920 so that the RecyclerView creates child
        // views; without layout it has no children for getChildAt to return.
        tiles.measure(1080, 1920); tiles.layout(0, 0, 1080, 1920);
        tiles.getChildAt(5).performClick();
        // The intent that the home screen started is used to build News, so the screen opens as it
        // would from the tile.
        News news = scanned(Robolectric.buildActivity(News.class, shadowOf(home).getNextStartedActivity()).setup().get());
        settle(4000); // the loading bar runs its course
        assertEquals(List.of(List.of("a.mp4"), List.of("b.jpg"), List.of("c.mp3")), names(news));

        HighBinding b = (HighBinding) news.getBinding();
        b.steam.getChildAt(0).performClick(); // expands Videos
        shadowOf(Looper.getMainLooper()).idle();
        b.steam.getChildAt(1).performClick(); // unticks a.mp4
        shadowOf(Looper.getMainLooper()).idle();
        // Trace: 1024 + 2048 + 4096 = 7168 bytes. Unticking a.mp4 leaves 6144 bytes, which shows
        // as "6" and "KB" in two text views, joined here by a space.
        assertEquals("6 KB", b.cookiesText.getText() + " " + b.mergeText.getText());

        b.livingText.performClick();
        settle(4000);
        assertTrue(video.exists());
        // Only the files that are still ticked are removed; the unticked video stays.
        assertFalse(image.exists() || audio.exists());
        Congress result = Robolectric.buildActivity(Congress.class, shadowOf(news).getNextStartedActivity()).setup().get();
        // Congress, built from the intent News started, reports the same 6 KB that was freed.
        assertTrue(((NightmareBinding) result.getBinding()).manage.getText().toString().endsWith(" 6 KB"));
    }

    @Test
    public void extensionsMatchInAnyCaseAndOthersAreLeftOut() throws Exception {
        // Case mix: .MP4, .JPEG and .Png count, and so does .WMA as audio. The .part suffix, .gif
        // and a PDF in the Documents folder are left out.
        media("WhatsApp Video/CLIP.MP4", 1);
        media("WhatsApp Video/clip.mp4.part", 1);
        media("WhatsApp Images/Photo.JPEG", 1);
        media("WhatsApp Images/pic.Png", 1);
        media("WhatsApp Images/anim.gif", 1);
        media("WhatsApp Audio/Song.WMA", 1);
        media("WhatsApp Documents/doc.pdf", 1);
        // News is opened directly with an empty intent, which skips the home tile and its storage
        // check.
        News news = scanned(Robolectric.buildActivity(News.class, new Intent()).setup().get());
        assertEquals(List.of(List.of("CLIP.MP4"), List.of("Photo.JPEG", "pic.Png"), List.of("Song.WMA")), names(news));
    }
}
