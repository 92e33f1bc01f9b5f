package app.tasks;

import android.content.Intent;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Conclusion;
import confine.scream.book.demonstrator.Congress;

/**
 * Ends the junk clean: the result screen shows the cleaned total under the junk-cleaner title,
 * and Conclusion closes.
 */
public final class DelayedRunnable implements Runnable {
    public final Conclusion conclusion;
    public final int kind;

    public DelayedRunnable(Conclusion conclusion, int kind) {
        this.conclusion = conclusion;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Congress.totalBytes = this.conclusion.totalBytes;
        Congress.titleResId = R.string.peace;
        this.conclusion.startActivity(new Intent(this.conclusion, Congress.class));
        this.conclusion.finish();
    }
}
