/*
 * Builds the rating dialog from the rating layout and wires its star bar and two buttons. One
 * IntRef carries the chosen star count from the rating listener to the submit listener.
 */
package review;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.ads.DismissClickListener;
import app.ads.RatingChangeListener;
import app.cleaner.RatingClickListener;

import com.aaca.secondsclick.app.x.R;

import kotlin.jvm.internal.Ref;

/**
 * Rating dialog: stars, a close button and a submit button. view (may be null) stays unclickable
 * while the dialog is open.
 */
public final class RatingDialog {
    public static void show(Context context, View view) {
        if (view != null) {
            view.setClickable(false);
        }
        // Holds the latest star value. It stays 0 if the user submits without touching the stars.
        Ref.IntRef score = new Ref.IntRef();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.lower);
        builder.setView(R.layout.rating);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        // Must come before the lookups below, because the dialog's content view does not exist
        // until show(), and findViewById would return null.
        dialog.show();
        RatingBar ratingBar = dialog.findViewById(R.id.stars);
        // Each control is looked up by id and skipped if absent, so a layout without that id
        // leaves the control unwired instead of crashing.
        if (ratingBar != null) {
            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(score));
        }
        View close = dialog.findViewById(R.id.rating_close);
        if (close != null) {
            close.setOnClickListener(new DismissClickListener(view, dialog));
        }
        View submit = dialog.findViewById(R.id.rating_submit);
        if (submit != null) {
            submit.setOnClickListener(new RatingClickListener(score, context, view, dialog));
        }
    }
}
