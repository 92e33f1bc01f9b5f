/*
 * Holds the views of a child row of QuotaExpandableAdapter: an icon, a title and a subtitle looked
 * up by id. It also keeps the whole row view. Each lookup is null-checked when the holder is made.
 */
package app.quota;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aaca.secondsclick.app.x.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder {
    public final ImageView icon;
    public final QuotaExpandableAdapter owner;
    /**
     * The whole inflated row, kept alongside the looked-up views.
     */
    public final View root;
    public final TextView subtitle;
    public final TextView title;

    public ItemViewHolder(QuotaExpandableAdapter quotaExpandableAdapter, View view) {
        this.owner = quotaExpandableAdapter;
        View binView = view.findViewById(R.id.bin);
        Intrinsics.checkNotNullExpressionValue(binView, "findViewById(...)");
        this.icon = (ImageView) binView;
        View queenView = view.findViewById(R.id.queen);
        Intrinsics.checkNotNullExpressionValue(queenView, "findViewById(...)");
        this.title = (TextView) queenView;
        View cookiesView = view.findViewById(R.id.cookies);
        Intrinsics.checkNotNullExpressionValue(cookiesView, "findViewById(...)");
        this.subtitle = (TextView) cookiesView;
        this.root = view;
    }
}
