/*
 * Shows Quota items as rounded, centre-cropped thumbnails loaded with Glide from each item's path.
 * Each thumbnail shows its formatted size, and a badge while the item's state is 1. Clicks go to
 * ClickHandler kind 2, which clears the badge and forwards the item through the callback field to
 * a list fragment or a picker fragment. sortItems returns a sorted copy and leaves the adapter's
 * items as they are.
 */
package app.quota;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.layout.binding.QuotaBinding;
import app.ui.BindingAdapter;
import app.ui.BindingViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import confine.scream.pole.Quota;

import format.SizeFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import sorting.SortKey;

import java.util.List;

public final class ImageAdapter extends BindingAdapter {
    /**
     * Listener passed on by a click. ClickHandler casts it to AdapterCallback, whose index picks
     * the fragment branch.
     */
    public AdapterListener callback;
    /**
     * 0 selects comparator SortKey(8), and any other value selects SortKey(9). The default is 1.
     */
    public int sortOrder = 1;

    public ImageAdapter() {
        // Starts with an empty list until items are supplied.
        super(CollectionsKt.emptyList());
    }

    @Override
    public final void bind(BindingViewHolder bindingViewHolder, final int position, Object obj) {
        Quota quota = (Quota) obj;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(quota, "item");
        QuotaBinding quotaBinding = (QuotaBinding) bindingViewHolder.binding;
        quotaBinding.sizeText.setText(SizeFormatter.format(Long.valueOf(quota.getLength())));
        Context context = bindingViewHolder.itemView.getContext();
        // three thumbnails per row, minus the horizontal padding
        int thumbSize = (int) ((context.getResources().getDisplayMetrics().widthPixels - (50 * context.getResources().getDisplayMetrics().density)) / 3);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners((int) (10 * context.getResources().getDisplayMetrics().density)));
        Intrinsics.checkNotNullExpressionValue(requestOptions, "transform(...)");
        RequestManager manager = Glide.with(context);
        String path = quota.getPath();
        manager.load(path).override(thumbSize, thumbSize).apply(requestOptions).into(quotaBinding.image);
        // The badge shows only while state is 1.
        quotaBinding.badge.setVisibility(quota.getState() == 1 ? View.VISIBLE : View.GONE);
        // Built with the item first and the adapter second, which is the order kind 2 reads.
        bindingViewHolder.itemView.setOnClickListener(new ClickHandler(quota, this, position, 2));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        QuotaBinding inflate = QuotaBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Returns a new sorted list; the input and the adapter's items are left as they are.
     */
    public final List sortItems(List list) {
        return this.sortOrder == 0 ? CollectionsKt.sortedWith(list, new SortKey(8)) : CollectionsKt.sortedWith(list, new SortKey(9));
    }
}
