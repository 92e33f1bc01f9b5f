/*
 * Copies a RatingBar's rating into a Ref.IntRef shared with other code, so anything holding the
 * same ref sees the latest value.
 */
package app.ads;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final Ref.IntRef score;

    public RatingChangeListener(Ref.IntRef score) {
        this.score = score;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Intrinsics.checkNotNullParameter(score, "$score");
        // The cast drops the fraction, so 3.5 stars stores 3; changes made by code count the same
        // as changes made by the user.
        score.element = (int) rating;
    }
}
