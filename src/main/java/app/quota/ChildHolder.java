package app.quota;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aaca.secondsclick.app.x.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of a large-file child row (layout coffin) so they are looked up once per view.
 */
public final class ChildHolder {
    public final View videoBadge;
    public final TextView detailText;
    public final TextView nameText;
    public final MediaExpandableAdapter owner;
    public final View root;
    public final ImageView thumbnail;
    public final ImageView checkIcon;

    /**
     * Each lookup throws if the layout lacks that id, so coffin must contain queen, cookies, bin,
     * local and kill.
     */
    public ChildHolder(MediaExpandableAdapter mediaExpandableAdapter, View view) {
        this.owner = mediaExpandableAdapter;
        View queenView = view.findViewById(R.id.queen);
        Intrinsics.checkNotNullExpressionValue(queenView, "findViewById(...)");
        this.nameText = (TextView) queenView;
        View cookiesView = view.findViewById(R.id.cookies);
        Intrinsics.checkNotNullExpressionValue(cookiesView, "findViewById(...)");
        this.detailText = (TextView) cookiesView;
        View binView = view.findViewById(R.id.bin);
        Intrinsics.checkNotNullExpressionValue(binView, "findViewById(...)");
        this.checkIcon = (ImageView) binView;
        View localView = view.findViewById(R.id.local);
        Intrinsics.checkNotNullExpressionValue(localView, "findViewById(...)");
        this.thumbnail = (ImageView) localView;
        View killView = view.findViewById(R.id.kill);
        Intrinsics.checkNotNullExpressionValue(killView, "findViewById(...)");
        this.videoBadge = killView;
        this.root = view;
    }
}
