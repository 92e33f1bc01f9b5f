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
        View findViewById = view.findViewById(R.id.queen);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.cookies);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.detailText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.bin);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.checkIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.local);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.kill);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.videoBadge = findViewById5;
        this.root = view;
    }
}
