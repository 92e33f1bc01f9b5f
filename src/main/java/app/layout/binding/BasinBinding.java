/*
 * Wraps the basin layout, a ConstraintLayout with three exposed children, and also serves as the
 * nested binding that other bindings build from their unit view. bind requires a banish Guideline,
 * local, publication and teacher, in that order, and throws a NullPointerException naming the
 * first absent one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

public final class BasinBinding implements ViewBinding {
  public final @NonNull ConstraintLayout root;

  /**
   * Holds the view found at R.id.local; the constructor parameter keeps that name while the field
   * is called guideImage.
   */
  public final @NonNull ImageView guideImage;

  public final @NonNull TextView publication;

  public final @NonNull ImageView teacher;

  public BasinBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView local,
      @NonNull TextView publication,
      @NonNull ImageView teacher) {
    this.root = rootView;
    this.guideImage = local;
    this.publication = publication;
    this.teacher = teacher;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }

  public static @NonNull BasinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull BasinBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A null parent from the one-argument overload means no layout params and no add.
    View root = inflater.inflate(R.layout.basin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull BasinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banish;
      // banish must exist as a Guideline but is not kept; removing it from the layout makes every
      // bind fail here.
      Guideline banish = (Guideline) ViewBindings.findChildViewById(rootView, R.id.banish);
      if (banish == null) {
        break missingId;
      }

      id = R.id.local;
      ImageView local = (ImageView) ViewBindings.findChildViewById(rootView, R.id.local);
      if (local == null) {
        break missingId;
      }

      id = R.id.publication;
      TextView publication = (TextView) ViewBindings.findChildViewById(rootView, R.id.publication);
      if (publication == null) {
        break missingId;
      }

      id = R.id.teacher;
      ImageView teacher = (ImageView) ViewBindings.findChildViewById(rootView, R.id.teacher);
      if (teacher == null) {
        break missingId;
      }

      // When called from a parent binding, rootView is that parent's unit view, which must itself
      // be a ConstraintLayout for this cast.
      return new BasinBinding((ConstraintLayout) rootView, local, publication, teacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
