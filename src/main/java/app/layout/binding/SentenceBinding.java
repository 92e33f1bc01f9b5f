/*
 * Binds the sentence layout, exposing its root twice, as rootView and as layout, plus two children
 * looked up by id.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

public final class SentenceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final TextView queenText;

  public SentenceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView localImage, @NonNull TextView queenText) {
    this.rootView = rootView;
    this.layout = layout;
    this.localImage = localImage;
    this.queenText = queenText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentenceBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout before any lookup, so a different root type throws
    // ClassCastException even when both children exist; the same object later fills both rootView
    // and layout.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // Only local and queen are searched; id holds whichever one was being checked when a break
    // occurs.
    int id;
    missingId: {
      id = R.id.local;
      ImageView local = (ImageView) ViewBindings.findChildViewById(rootView, R.id.local);
      if (local == null) {
        break missingId;
      }

      id = R.id.queen;
      TextView queen = (TextView) ViewBindings.findChildViewById(rootView, R.id.queen);
      if (queen == null) {
        break missingId;
      }

      return new SentenceBinding((ConstraintLayout) rootView, layout, local, queen);
    }
    // Example: if local is present and queen is absent, id is R.id.queen and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
