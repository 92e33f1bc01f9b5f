package app.quota;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aaca.secondsclick.app.x.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of a large-file group row (layout wave) so they are looked up once per view.
 */
public final class GroupHolder {
    public final ImageView icon;
    public final MediaExpandableAdapter owner;
    public final TextView selectedSizeText;
    public final TextView sizeText;
    public final TextView titleText;

    /**
     * Each lookup throws if the layout lacks that id, so wave must contain queen, cookies, merely
     * and fiction.
     */
    public GroupHolder(MediaExpandableAdapter mediaExpandableAdapter, View view) {
        this.owner = mediaExpandableAdapter;
        View findViewById = view.findViewById(R.id.queen);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.cookies);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.sizeText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.merely);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.selectedSizeText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.fiction);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.icon = (ImageView) findViewById4;
    }
}
