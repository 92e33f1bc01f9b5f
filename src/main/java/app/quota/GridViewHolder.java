/*
 * Holds the views of a group row of QuotaExpandableAdapter, looked up once by id when the holder
 * is made. These are an icon, a spinner image, a check image, a title and a selected-size text.
 * The owner is the adapter that made the holder.
 */
package app.quota;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aaca.secondsclick.app.x.R;

import kotlin.jvm.internal.Intrinsics;

public final class GridViewHolder {
    /**
     * The image that the spinner animation runs on while its group is scanning.
     */
    public final ImageView spinnerIcon;
    public final ImageView checkIcon;
    /**
     * Text showing the size of what is selected in the group.
     */
    public final TextView selectedSizeText;
    public final ImageView groupIcon;
    public final QuotaExpandableAdapter owner;
    public final TextView titleText;
    // The spinner this row started while its group was scanning, cancelled when the row is bound
    // again.
    public ValueAnimator spinner;

    /**
     * Each lookup is checked for null, so a layout missing any of these ids fails here rather than
     * at bind time.
     */
    public GridViewHolder(QuotaExpandableAdapter quotaExpandableAdapter, View view) {
        this.owner = quotaExpandableAdapter;
        View localView = view.findViewById(R.id.local);
        Intrinsics.checkNotNullExpressionValue(localView, "findViewById(...)");
        this.groupIcon = (ImageView) localView;
        View awfulView = view.findViewById(R.id.awful);
        Intrinsics.checkNotNullExpressionValue(awfulView, "findViewById(...)");
        this.spinnerIcon = (ImageView) awfulView;
        View binView = view.findViewById(R.id.bin);
        Intrinsics.checkNotNullExpressionValue(binView, "findViewById(...)");
        this.checkIcon = (ImageView) binView;
        View queenView = view.findViewById(R.id.queen);
        Intrinsics.checkNotNullExpressionValue(queenView, "findViewById(...)");
        this.titleText = (TextView) queenView;
        View cookiesView = view.findViewById(R.id.cookies);
        Intrinsics.checkNotNullExpressionValue(cookiesView, "findViewById(...)");
        this.selectedSizeText = (TextView) cookiesView;
    }
}
