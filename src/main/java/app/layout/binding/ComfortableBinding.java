/*
 * Binds the comfortable layout: four direct child views become fields, and the monopoly and unit
 * views are wrapped in their own sub-bindings. bind checks bait, beautiful, cookies, monopoly, rib
 * and unit in that order and throws a NullPointerException with the first missing id's resource
 * name; every id it finds is kept.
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

public final class ComfortableBinding implements ViewBinding {
  /**
   * Root of the inflated layout, named rootView here rather than root; getRoot returns it.
   */
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView bait;
  public final @NonNull ImageView beautiful;

  public final @NonNull TextView cookies;
  /**
   * Sub-binding rather than a view; the monopoly root and its children are reached through it.
   */
  public final @NonNull MonopolyBinding monopoly;
  public final @NonNull TextView rib;
  public final @NonNull BasinBinding unit;

  public ComfortableBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView bait,
      @NonNull ImageView beautiful,
      @NonNull TextView cookies,
      @NonNull MonopolyBinding monopoly,
      @NonNull TextView rib,
      @NonNull BasinBinding unit) {
    this.rootView = rootView;
    this.bait = bait;
    this.beautiful = beautiful;
    this.cookies = cookies;
    this.monopoly = monopoly;
    this.rib = rib;
    this.unit = unit;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull ComfortableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ComfortableBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds manually, so the parent contributes layout params either way;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comfortable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ComfortableBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break carries the id that just failed.
    missingId: {
      id = R.id.bait;
      TextView bait = (TextView) ViewBindings.findChildViewById(rootView, R.id.bait);
      if (bait == null) {
        break missingId;
      }

      id = R.id.beautiful;
      ImageView beautiful = (ImageView) ViewBindings.findChildViewById(rootView, R.id.beautiful);
      if (beautiful == null) {
        break missingId;
      }

      id = R.id.cookies;
      TextView cookies = (TextView) ViewBindings.findChildViewById(rootView, R.id.cookies);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.monopoly;
      // Found as a plain View; its children are bound by MonopolyBinding.bind.
      View monopoly = ViewBindings.findChildViewById(rootView, R.id.monopoly);
      if (monopoly == null) {
        break missingId;
      }
      // This nested bind runs before rib and unit are checked, so its own failures surface first.
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.id.rib;
      TextView rib = (TextView) ViewBindings.findChildViewById(rootView, R.id.rib);
      if (rib == null) {
        break missingId;
      }

      id = R.id.unit;
      View unit = ViewBindings.findChildViewById(rootView, R.id.unit);
      if (unit == null) {
        break missingId;
      }
      // BasinBinding.bind throws with its own inner id, such as teacher, not unit, when the unit
      // layout is incomplete.
      BasinBinding binding_unit = BasinBinding.bind(unit);

      // rootView is cast here, so a root that is not a ConstraintLayout passes all lookups and
      // then fails with ClassCastException.
      return new ComfortableBinding(
          (ConstraintLayout) rootView,
          bait,
          beautiful,
          cookies,
          binding_monopoly,
          rib,
          binding_unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
