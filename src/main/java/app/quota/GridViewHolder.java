package app.quota;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aaca.secondsclick.app.x.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the five views of a grid row so they are looked up once.
 */
public final class GridViewHolder {
    public final ImageView spinnerIcon;
    public final ImageView checkIcon;
    public final TextView selectedSizeText;
    public final ImageView groupIcon;
    public final QuotaExpandableAdapter owner;
    public final TextView titleText;
    // The spinner this row started while its group was scanning, cancelled when the row is bound
    // again.
    public ValueAnimator spinner;

    /**
     * Each lookup throws if the layout lacks that id, so the grid layout must contain local,
     * awful, bin, queen and cookies. Unlike ItemViewHolder, the root view is not kept.
     */
    public GridViewHolder(QuotaExpandableAdapter quotaExpandableAdapter, View view) {
        this.owner = quotaExpandableAdapter;
        View findViewById = view.findViewById(R.id.local);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.groupIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.awful);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.spinnerIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.bin);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.checkIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.queen);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.titleText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.cookies);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.selectedSizeText = (TextView) findViewById5;
    }
}
