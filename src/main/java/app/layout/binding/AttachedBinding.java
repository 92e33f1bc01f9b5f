/*
 * Inflates or wraps the attached layout and exposes four of its views plus the root as typed final
 * fields. Both inflate overloads end in bind, which looks each required id up under the root in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

public final class AttachedBinding implements ViewBinding {
  
  /**
   * Also what getRoot returns; bind casts the root view, so a layout rooted in another type fails
   * with ClassCastException.
   */
  public final @NonNull ConstraintLayout root;
  public final @NonNull TextView exclude;
  public final @NonNull TextView garbage;
  public final @NonNull ImageView local;
  public final @NonNull TextView queen;

  public AttachedBinding(@NonNull ConstraintLayout root, @NonNull TextView exclude,
       @NonNull TextView garbage, @NonNull ImageView local, @NonNull TextView queen) {
    this.root = root;
    this.exclude = exclude;
    this.garbage = garbage;
    this.local = local;
    this.queen = queen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the first missing one; if garbage and
    // queen are both absent, the message names garbage.
    missingId: {
      id = R.id.exclude;
      TextView exclude = (TextView) ViewBindings.findChildViewById(rootView, R.id.exclude);
      if (exclude == null) {
        break missingId;
      }

      id = R.id.garbage;
      TextView garbage = (TextView) ViewBindings.findChildViewById(rootView, R.id.garbage);
      if (garbage == null) {
        break missingId;
      }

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

      // sleep and tall are never stored, yet a layout without them still throws here.
      id = R.id.sleep;
      ConstraintLayout sleep = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sleep);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.tall;
      LinearLayout tall = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tall);
      if (tall == null) {
        break missingId;
      }

      return new AttachedBinding((ConstraintLayout) rootView, exclude, garbage, local, queen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
