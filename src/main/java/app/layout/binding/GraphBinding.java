/*
 * Binds the graph layout and keeps only its ConstraintLayout root. bind requires a child with id
 * wealth that is an ImageView. If that child is absent, bind throws a NullPointerException with
 * the id's resource name.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aaca.secondsclick.app.x.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GraphBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public GraphBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Even when attaching, the inflater gets false and the view is added by hand, so root is
    // always the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphBinding bind(@NonNull View rootView) {
    // The image is only checked for presence; it is not kept as a field.
    ImageView wealth = (ImageView) ViewBindings.findChildViewById(rootView, R.id.wealth);
    if (wealth == null) {
      String missingId = rootView.getResources().getResourceName(R.id.wealth);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
    // here with ClassCastException.
    return new GraphBinding((ConstraintLayout) rootView);
  }
}
