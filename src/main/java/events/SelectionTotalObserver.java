package events;

import app.layout.binding.HighBinding;

import com.aaca.secondsclick.app.x.R;

import confine.scream.book.demonstrator.News;

import format.SizeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * News's observer of the adapter's selection (kind 2): receives the total bytes of the selected
 * files, keeps it in selectedBytes (which the clean button checks) and shows it split into
 * number and unit, e.g. "12.5 MB" as "12.5" and "MB".
 */
public final class SelectionTotalObserver extends Lambda implements Function1 {
    public final News news;
    public final int kind;

    public SelectionTotalObserver(News news, int kind) {
        super(1);
        this.news = news;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long total = ((Long) obj).longValue();
        News news = this.news;
        news.selectedBytes = total;
        String size = SizeFormatter.format(total);
        int space = size.indexOf(' ');
        HighBinding binding = (HighBinding) news.getBinding();
        binding.cookiesText.setText(size.substring(0, space));
        binding.mergeText.setText(size.substring(space + 1));
        // Like the other clean buttons: the gradient only while something is selected.
        binding.livingText.setBackgroundResource(total > 0 ? R.drawable.gradient : R.drawable.gradient_unclickable);
        return Unit.INSTANCE;
    }
}
