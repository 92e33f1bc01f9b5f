/*
 * Tests for Ticket, the large-file screen. Before each test MediaProvider is registered under the
 * authority "media". file creates files of an exact length under external storage without writing
 * their contents. open waits until the screen has four groups, a binding, and its loading view
 * hidden. tapChild clicks a row by its (group, child) position as it appears in the list, and
 * cleanText builds the expected label of the clean button. The tests cover the size limit,
 * selecting, select all, deleting, and the result passed to Congress.
 */
package confine.scream.book.demonstrator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import app.layout.binding.GetBinding;
import com.aaca.secondsclick.app.x.R;
import confine.scream.pole.Quota;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Large files (10 MiB or more) listed in groups images, videos, audio, documents; select, delete, result. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    /**
     * This is 1 MiB, 1,048,576 bytes; the sizes below are multiples of it.
     */
    static final long MIB = 1L << 20;

    @Before
    public void mediaProvider() {
        Robolectric.setupContentProvider(com.android.providers.media.MediaProvider.class, "media");
    }

    static File file(String name, long size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            // setLength sets the file size without writing any data.
            r.setLength(size);
        }
        return f;
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        // The loop makes at most 300 passes of 100 ms looper time and 10 ms sleep. The final
        // assertTrue fails the test if the condition never became true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static Ticket open() throws Exception {
        Ticket t = Robolectric.buildActivity(Ticket.class).setup().get();
        // A GONE loading root marks the end of the scan.
        waitFor(() -> t.adapter.getGroupCount() == 4 && t.getBinding() != null
                && ((GetBinding) t.getBinding()).unitBinding.root.getVisibility() == View.GONE);
        return t;
    }

    static List<String> names(Ticket t, int group) {
        List<String> names = new ArrayList<>();
        for (Quota q : t.adapter.children.get(group)) names.add(q.getName());
        return names;
    }

    /** Taps the child row as the list shows it. */
    static void tapChild(Ticket t, int group, int child) {
        ExpandableListView list = ((GetBinding) t.getBinding()).fileList;
        // The exact 1080x4000 spec is tall enough to lay out every row of these short lists, so
        // getChildAt can find the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The flat position counts group headers and the children of expanded groups. Subtracting
        // the first visible position turns it into an index among the laid-out children.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.getChildAt(flat - list.getFirstVisiblePosition()).performClick();
    }

    static String cleanText(Ticket t, long size) {
        // The expected label is the string, two spaces, and the size formatted by
        // format.SizeFormatter in parentheses.
        return t.getString(R.string.rare) + "  (" + format.SizeFormatter.format(size) + ")";
    }

    @Test
    public void largeFileIsListedSelectedDeletedAndResultShown() throws Exception {
        File video = file("Movies/big.mp4", 11 * MIB);
        File pdf = file("Documents/big.pdf", 12 * MIB);
        Ticket t = open();
        GetBinding b = (GetBinding) t.getBinding();
        // Groups 0 to 3 hold images, videos, audio and documents.
        assertEquals(List.of("big.mp4"), names(t, 1));
        assertEquals(List.of("big.pdf"), names(t, 3));
        assertTrue(b.fileList.isGroupExpanded(1));
        tapChild(t, 1, 0);
        // Tapping the single video selects it, and the button shows 11 MiB.
        assertEquals(cleanText(t, 11 * MIB), b.cleanButton.getText().toString());

        // The first press opens a dialog. Its highlight button returns to the list with the button
        // still clickable, and the second press brings up the confirm dialog.
        b.cleanButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.highlight).performClick();
        assertTrue(b.cleanButton.isClickable());
        b.cleanButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.thy).performClick();
        // The loading view shows while the delete runs.
        assertEquals(View.VISIBLE, b.unitBinding.root.getVisibility());
        waitFor(() -> shadowOf(t).peekNextStartedActivity() != null);
        Intent next = shadowOf(t).getNextStartedActivity();
        assertEquals(Congress.class.getName(), next.getComponent().getClassName());
        // Congress gets the freed bytes and the title through static fields.
        assertEquals(11 * MIB, Congress.totalBytes);
        assertEquals(R.string.lay, Congress.titleResId);
        assertFalse(video.exists());
        // The unselected PDF is kept.
        assertTrue(pdf.exists());
        assertTrue(t.isFinishing());
    }

    @Test
    public void filesUnder10MiBAreNotListed() throws Exception {
        // One byte under 10 MiB is left out, while exact.mp3 at exactly 10 MiB is listed, so the
        // limit is inclusive.
        file("DCIM/small.jpg", 10 * MIB - 1);
        file("Movies/small.mp4", MIB);
        file("Music/small.mp3", MIB);
        file("Documents/small.pdf", MIB);
        file("Music/exact.mp3", 10 * MIB);
        Ticket t = open();
        assertEquals(List.of(), names(t, 0));
        assertEquals(List.of(), names(t, 1));
        assertEquals(List.of("exact.mp3"), names(t, 2));
        assertEquals(List.of(), names(t, 3));
    }

    @Test
    public void selectAllThenUnselectOneUpdatesTheSize() throws Exception {
        file("DCIM/a.jpg", 13 * MIB);
        file("Music/b.mp3", 14 * MIB);
        Ticket t = open();
        GetBinding b = (GetBinding) t.getBinding();
        assertEquals(t.getString(R.string.respect), b.toolbar.confirm.getText().toString());
        // Pressing the respect label selects everything: 13 + 14 = 27 MiB, and the label switches
        // to slice.
        b.toolbar.confirm.performClick();
        assertEquals(cleanText(t, 27 * MIB), b.cleanButton.getText().toString());
        assertEquals(t.getString(R.string.slice), b.toolbar.confirm.getText().toString());
        // Group 2, child 0 is b.mp3. Untapping it leaves 13 MiB and returns the respect label;
        // tapping it again reselects all and shows slice.
        tapChild(t, 2, 0);
        assertEquals(13 * MIB, t.selectedSize);
        assertEquals(cleanText(t, 13 * MIB), b.cleanButton.getText().toString());
        assertEquals(t.getString(R.string.respect), b.toolbar.confirm.getText().toString());
        tapChild(t, 2, 0);
        assertEquals(t.getString(R.string.slice), b.toolbar.confirm.getText().toString());
    }
}
