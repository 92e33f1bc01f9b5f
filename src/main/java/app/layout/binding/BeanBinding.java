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

import com.aaca.secondsclick.app.x.R;

/**
 * Binds the bean layout, including a nested basin layout under unit.
 */
public final class BeanBinding implements j2.a_2 {

  public final @NonNull ConstraintLayout root;
  public final @NonNull TextView cookies;
  public final @NonNull TextView crown;
  public final @NonNull TextView living;
  public final @NonNull TextView merely;

  public final @NonNull TextView press;

  public final @NonNull ExpandableListView prospect;
  public final @NonNull ImageView shoulder;

  public final @NonNull ImageView stone;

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
  public @NonNull ConstraintLayout b() {
    return root;
  }

  public static @NonNull BeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull BeanBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the inflated root comes back; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull BeanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result and report only that id.
    missingId: {
      id = R.id.cookies;
      TextView cookies = (TextView) p5.d_2.t(R.id.cookies, rootView);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.crown;
      TextView crown = (TextView) p5.d_2.t(R.id.crown, rootView);
      if (crown == null) {
        break missingId;
      }

      // freeze and sleep are required even though no field keeps them.
      id = R.id.freeze;
      LinearLayout freeze = (LinearLayout) p5.d_2.t(R.id.freeze, rootView);
      if (freeze == null) {
        break missingId;
      }

      id = R.id.living;
      TextView living = (TextView) p5.d_2.t(R.id.living, rootView);
      if (living == null) {
        break missingId;
      }

      id = R.id.merely;
      TextView merely = (TextView) p5.d_2.t(R.id.merely, rootView);
      if (merely == null) {
        break missingId;
      }

      id = R.id.press;
      TextView press = (TextView) p5.d_2.t(R.id.press, rootView);
      if (press == null) {
        break missingId;
      }

      id = R.id.prospect;
      ExpandableListView prospect = (ExpandableListView) p5.d_2.t(R.id.prospect, rootView);
      if (prospect == null) {
        break missingId;
      }

      id = R.id.shoulder;
      ImageView shoulder = (ImageView) p5.d_2.t(R.id.shoulder, rootView);
      if (shoulder == null) {
        break missingId;
      }

      id = R.id.sleep;
      ConstraintLayout sleep = (ConstraintLayout) p5.d_2.t(R.id.sleep, rootView);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.stone;
      ImageView stone = (ImageView) p5.d_2.t(R.id.stone, rootView);
      if (stone == null) {
        break missingId;
      }

      id = R.id.unit;
      // Only the unit container is checked here; its children are checked by BasinBinding.bind.
      View unit = p5.d_2.t(R.id.unit, rootView);
      if (unit == null) {
        break missingId;
      }
      // A missing child makes this throw with the inner id, not with unit.
      BasinBinding binding_unit = BasinBinding.bind(unit);

      // rootView must be a ConstraintLayout or this cast throws.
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
