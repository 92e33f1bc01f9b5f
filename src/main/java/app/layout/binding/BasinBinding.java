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

import com.aaca.secondsclick.app.x.R;

/**
 * Binds the basin layout, which other bindings also use through their unit view.
 */
public final class BasinBinding implements j2.a_2 {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView local;

  public final @NonNull TextView publication;

  public final @NonNull ImageView teacher;

  public BasinBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView local,
      @NonNull TextView publication,
      @NonNull ImageView teacher) {
    this.rootView = rootView;
    this.local = local;
    this.publication = publication;
    this.teacher = teacher;
  }

  @Override
  public @NonNull ConstraintLayout b() {
    return rootView;
  }

  public static @NonNull BasinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull BasinBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.basin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull BasinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // banish must exist even though no field keeps it.
      id = R.id.banish;
      Guideline banish = (Guideline) p5.d_2.t(R.id.banish, rootView);
      if (banish == null) {
        break missingId;
      }

      id = R.id.local;
      ImageView local = (ImageView) p5.d_2.t(R.id.local, rootView);
      if (local == null) {
        break missingId;
      }

      id = R.id.publication;
      TextView publication = (TextView) p5.d_2.t(R.id.publication, rootView);
      if (publication == null) {
        break missingId;
      }

      id = R.id.teacher;
      ImageView teacher = (ImageView) p5.d_2.t(R.id.teacher, rootView);
      if (teacher == null) {
        break missingId;
      }

      // Whether inflated directly or found in another layout, the root must be a ConstraintLayout.
      return new BasinBinding((ConstraintLayout) rootView, local, publication, teacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
