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
        View queenView = view.findViewById(R.id.queen);
        Intrinsics.checkNotNullExpressionValue(queenView, "findViewById(...)");
        this.titleText = (TextView) queenView;
        View cookiesView = view.findViewById(R.id.cookies);
        Intrinsics.checkNotNullExpressionValue(cookiesView, "findViewById(...)");
        this.sizeText = (TextView) cookiesView;
        View merelyView = view.findViewById(R.id.merely);
        Intrinsics.checkNotNullExpressionValue(merelyView, "findViewById(...)");
        this.selectedSizeText = (TextView) merelyView;
        View fictionView = view.findViewById(R.id.fiction);
        Intrinsics.checkNotNullExpressionValue(fictionView, "findViewById(...)");
        this.icon = (ImageView) fictionView;
    }
}
