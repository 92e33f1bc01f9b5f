/*
 * Runs Despair's compression flow on real files under external storage. The picker tab (f1) lists
 * the phone's photos. Tapping one starts Hiccup for a result with the path in data, and Hiccup's
 * bait button compresses the file and finishes. Its result moves Despair to the list tab (f0),
 * which shows the file, and compression_data keeps that list for the next launch. The second test
 * seeds compression_data as Gson JSON of Quota items and checks that a missing file is dropped and
 * that the picker sorts newest first or by size.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import app.ads.PrefsStore;
import app.files.QuotaListFragment;
import app.files.QuotaPickerFragment;
import app.layout.binding.ComfortableBinding;
import app.layout.binding.EnoughBinding;
import com.android.providers.media.MediaProvider;
import com.google.gson.Gson;
import confine.scream.pole.Quota;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

// Robolectric's default (legacy) graphics mode writes and decodes real JPEGs (through javax.imageio).
@RunWith(RobolectricTestRunner.class)
public class DespairTest {
    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Overwrites compression_data so a list saved by an earlier test does not carry over.
        PrefsStore.putValue("", "compression_data");
    }

    /**
     * Random pixels from a fixed seed, saved at quality 100, give a large JPEG that is the same on
     * each run and leaves compression room to shrink it.
     */
    private static File photo(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Random random = new Random(7);
        for (int i = 0; i < 200 * 150; i++) {
            bitmap.setPixel(i % 200, i / 200, 0xff000000 | random.nextInt());
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /**
     * Writes size zero bytes and sets the modified time that the picker's newest-first order
     * reads.
     */
    private static File file(String name, int size, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Up to 300 rounds of 100 ms looper time with a 10 ms sleep, then fails if done still does not
     * hold.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> paths(List<?> quotas) {
        List<String> paths = new ArrayList<>();
        for (Object quota : quotas) {
            paths.add(((Quota) quota).getPath());
        }
        return paths;
    }

    /**
     * Pager fragments are found by tag: f0 is the saved list and f1 the picker.
     */
    private static QuotaListFragment list(Despair despair) {
        return (QuotaListFragment) despair.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** Opens the picker tab and waits until the phone's photos are loaded into it. */
    private static QuotaPickerFragment picker(Despair despair) throws Exception {
        ((EnoughBinding) despair.getBinding()).tabLayout.getTabAt(1).select();
        await(() -> despair.getSupportFragmentManager().findFragmentByTag("f1") != null);
        QuotaPickerFragment picker = (QuotaPickerFragment) despair.getSupportFragmentManager().findFragmentByTag("f1");
        await(() -> !picker.selectedFiles.isEmpty() && picker.adapter.getItemCount() > 0);
        return picker;
    }

    @Test
    public void photoIsCompressedFromThePickerAndListedAfterRestart() throws Exception {
        File file = photo("a.jpg");
        long before = file.length();
        Despair despair = Robolectric.buildActivity(Despair.class).setup().get();
        QuotaPickerFragment picker = picker(despair);
        picker.binding.recyclerView.getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = shadowOf(despair).getNextStartedActivityForResult();
        assertEquals(file.getPath(), request.intent.getStringExtra("data"));

        Hiccup hiccup = Robolectric.buildActivity(Hiccup.class, request.intent).setup().get();
        // bait is pressed only once Hiccup has loaded the bitmap; Hiccup then compresses the file
        // in place and finishes.
        await(() -> hiccup.bitmap != null);
        ((ComfortableBinding) hiccup.getBinding()).bait.performClick();
        await(hiccup::isFinishing);
        assertTrue(file.length() < before);
        // Handing Hiccup's result to Despair switches the pager to the list, which now holds the
        // file, while the picker no longer shows it.
        shadowOf(despair).receiveResult(request.intent, shadowOf(hiccup).getResultCode(), shadowOf(hiccup).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((EnoughBinding) despair.getBinding()).pager.getCurrentItem());
        assertEquals(Arrays.asList(file.getPath()), paths(list(despair).adapter.items));
        assertEquals(0, picker.adapter.getItemCount());

        // A fresh Despair reads the list back from compression_data; opening its entry shows
        // Hiccup with bait INVISIBLE for an already compressed photo.
        Despair again = Robolectric.buildActivity(Despair.class).setup().get();
        await(() -> list(again) != null && list(again).adapter.getItemCount() == 1);
        assertEquals(Arrays.asList(file.getPath()), paths(list(again).adapter.items));
        list(again).binding.possibly.getChildAt(0).performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        Hiccup compressed = Robolectric.buildActivity(Hiccup.class, open).setup().get();
        assertEquals(View.INVISIBLE, ((ComfortableBinding) compressed.getBinding()).bait.getVisibility());
    }

    @Test
    public void savedListDropsGoneFilesAndPickerShowsTheOthersSorted() throws Exception {
        File compressed = photo("a.jpg");
        // b is older than c but bigger (5000 against 1000 bytes, 100 s apart), so the two sorts
        // give opposite orders.
        File big = file("b.jpg", 5000, 1_000_000_000_000L);
        File recent = file("c.jpg", 1000, 1_000_000_100_000L);
        File gone = new File(Environment.getExternalStorageDirectory(), "gone.jpg");
        // gone.jpg is never created, so loading must drop it; a.jpg is saved as compressed, and
        // the picker leaves it out.
        List<Quota> saved = Arrays.asList(new Quota("a.jpg", compressed.getPath(), 1L), new Quota("gone.jpg", gone.getPath(), 1L));
        PrefsStore.putValue(new Gson().toJson(saved), "compression_data");

        Despair despair = Robolectric.buildActivity(Despair.class).setup().get();
        assertEquals(Arrays.asList(compressed.getPath()), paths(despair.viewModel.quotas));
        QuotaPickerFragment picker = picker(despair);
        // Newest first, then by size once the toolbar's sort popup says so.
        assertEquals(Arrays.asList(recent.getPath(), big.getPath()), paths(picker.adapter.items));
        ((EnoughBinding) despair.getBinding()).monopolyBinding.rightButton.performClick();
        // Clicking the popup's first entry sorts the picker by size.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(0).performClick();
        assertEquals(Arrays.asList(big.getPath(), recent.getPath()), paths(picker.adapter.items));
    }
}
