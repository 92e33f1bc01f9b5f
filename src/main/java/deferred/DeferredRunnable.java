package deferred;

import android.content.Intent;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.Congress;
import confine.scream.book.demonstrator.News;

/**
 * Ends the WhatsApp clean: the result screen shows the selected total under the WhatsApp title,
 * and News closes.
 */
public final class DeferredRunnable implements Runnable {
    public final News news;
    public final int kind;

    public DeferredRunnable(News news, int kind) {
        this.news = news;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Congress.totalBytes = this.news.selectedBytes;
        Congress.titleResId = R.string.whatsapp_clean;
        this.news.startActivity(new Intent(this.news, Congress.class));
        this.news.finish();
    }
}
