/*
 * Holds typed references to the views of the deprivation layout so callers need not look them up
 * by id. Either inflate overload builds the view tree and passes its root to bind. bind finds each
 * child in a fixed order and wraps the two included sub-layouts in their own bindings. The first
 * child it cannot find ends bind with a NullPointerException that names that id.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aaca.secondsclick.app.x.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeprivationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * appList holds the RecyclerView with id disagree.
   */
  @NonNull
  public final RecyclerView appList;

  /**
   * toolbar wraps the view with id monopoly, and loading below wraps the view with id unit.
   */
  @NonNull
  public final MonopolyBinding toolbar;

  @NonNull
  public final BasinBinding loading;

  public DeprivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView disagree, @NonNull MonopolyBinding monopoly,
      @NonNull BasinBinding unit) {
    this.rootView = rootView;
    this.appList = disagree;
    this.toolbar = monopoly;
    this.loading = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeprivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeprivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent. A non-null parent still supplies layout parameters for that root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.deprivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeprivationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.disagree;
      RecyclerView disagree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.monopoly;
      View monopoly = ViewBindings.findChildViewById(rootView, id);
      if (monopoly == null) {
        break missingId;
      }
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.id.unit;
      View unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }
      BasinBinding binding_unit = BasinBinding.bind(unit);

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DeprivationBinding((ConstraintLayout) rootView, disagree, binding_monopoly,
          binding_unit);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order disagree, monopoly, unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
