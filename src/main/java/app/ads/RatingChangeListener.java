package app.ads;

import android.widget.RatingBar;

/**
 * Copies the rating into score truncated toward zero. For example, 3.5 stars become 3.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final vc.ScoreRef score;

    public RatingChangeListener(vc.ScoreRef scoreRef) {
        this.score = scoreRef;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        vc.ScoreRef score = this.score;
        hb.Intrinsics.checkNotNullParameter(score, "$score");
        score.value = (int) rating;
    }
}
