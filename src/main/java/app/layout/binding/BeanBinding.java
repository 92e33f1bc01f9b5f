/*
 * Binds the bean layout, exposing eight child views, among them an ExpandableListView, plus a
 * BasinBinding built over the unit view. Both inflate paths end in bind, which requires every
 * listed id, including freeze and sleep that are not kept, and reports the first absent one by
 * resource name in a NullPointerException.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

public final class BeanBinding implements ViewBinding {

  public final @NonNull ConstraintLayout root;
  public final @NonNull TextView cookies;
  public final @NonNull TextView crown;
  public final @NonNull TextView living;
  public final @NonNull TextView merely;

  public final @NonNull TextView press;

  /**
   * The view at R.id.prospect, cast to ExpandableListView in bind; a different widget under that
   * id fails the cast rather than the null check.
   */
  public final @NonNull ExpandableListView prospect;
  public final @NonNull ImageView shoulder;

  public final @NonNull ImageView stone;

  /**
   * Not a view: a BasinBinding over the view at R.id.unit, whose own banish, local, publication
   * and teacher must all exist.
   */
  public final @NonNull BasinBinding unit;

  public BeanBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView cookies,
      @NonNull TextView crown,
      @NonNull TextView living,
      @NonNull TextView merely,
      @NonNull TextView press,
      @NonNull ExpandableListView prospect,
      @NonNull ImageView shoulder,
      @NonNull ImageView stone,
      @NonNull BasinBinding unit) {
    this.root = root;
    this.cookies = cookies;
    this.crown = crown;
    this.living = living;
    this.merely = merely;
    this.press = press;
    this.prospect = prospect;
    this.shoulder = shoulder;
    this.stone = stone;
    this.unit = unit;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }

  public static @NonNull BeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull BeanBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the root is added by addView only when attachToParent is true;
    // with the one-argument overload parent is null and nothing is added.
    View root = inflater.inflate(R.layout.bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull BeanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's resource id; if cookies is present but crown is not, the message names
    // crown.
    missingId: {
      id = R.id.cookies;
      TextView cookies = (TextView) ViewBindings.findChildViewById(rootView, R.id.cookies);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.crown;
      TextView crown = (TextView) ViewBindings.findChildViewById(rootView, R.id.crown);
      if (crown == null) {
        break missingId;
      }

      // freeze and sleep are checked for presence only and never passed on.
      id = R.id.freeze;
      LinearLayout freeze = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.freeze);
      if (freeze == null) {
        break missingId;
      }

      id = R.id.living;
      TextView living = (TextView) ViewBindings.findChildViewById(rootView, R.id.living);
      if (living == null) {
        break missingId;
      }

      id = R.id.merely;
      TextView merely = (TextView) ViewBindings.findChildViewById(rootView, R.id.merely);
      if (merely == null) {
        break missingId;
      }

      id = R.id.press;
      TextView press = (TextView) ViewBindings.findChildViewById(rootView, R.id.press);
      if (press == null) {
        break missingId;
      }

      id = R.id.prospect;
      ExpandableListView prospect = (ExpandableListView) ViewBindings.findChildViewById(rootView, R.id.prospect);
      if (prospect == null) {
        break missingId;
      }

      id = R.id.shoulder;
      ImageView shoulder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.shoulder);
      if (shoulder == null) {
        break missingId;
      }

      id = R.id.sleep;
      ConstraintLayout sleep = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sleep);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.stone;
      ImageView stone = (ImageView) ViewBindings.findChildViewById(rootView, R.id.stone);
      if (stone == null) {
        break missingId;
      }

      id = R.id.unit;
      View unit = ViewBindings.findChildViewById(rootView, R.id.unit);
      if (unit == null) {
        break missingId;
      }
      // Runs last, after all direct lookups, so a gap inside the unit layout is reported only once
      // the outer ids are all present, and under the inner id.
      BasinBinding binding_unit = BasinBinding.bind(unit);

      return new BeanBinding(
          (ConstraintLayout) rootView,
          cookies,
          crown,
          living,
          merely,
          press,
          prospect,
          shoulder,
          stone,
          binding_unit);
    }
    // Converts the int id to its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
