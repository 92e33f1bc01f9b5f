package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aaca.secondsclick.app.x.R;

/**
 * Binds the comfortable layout with two nested layouts, monopoly and unit.
 */
public final class ComfortableBinding implements j2.a_2 {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull TextView bait;
  public final @NonNull ImageView beautiful;

  public final @NonNull TextView cookies;
  public final @NonNull SatisfactionBinding monopoly;
  public final @NonNull TextView rib;
  public final @NonNull BasinBinding unit;

  public ComfortableBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView bait,
      @NonNull ImageView beautiful,
      @NonNull TextView cookies,
      @NonNull SatisfactionBinding monopoly,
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
  public @NonNull ConstraintLayout b() {
    return rootView;
  }

  public static @NonNull ComfortableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ComfortableBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comfortable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ComfortableBinding bind(@NonNull View rootView) {
    int id;
    // Every view found here is kept; the first null result is reported by its resource name.
    missingId: {
      id = R.id.bait;
      TextView bait = (TextView) p5.d_2.t(R.id.bait, rootView);
      if (bait == null) {
        break missingId;
      }

      id = R.id.beautiful;
      ImageView beautiful = (ImageView) p5.d_2.t(R.id.beautiful, rootView);
      if (beautiful == null) {
        break missingId;
      }

      id = R.id.cookies;
      TextView cookies = (TextView) p5.d_2.t(R.id.cookies, rootView);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.monopoly;
      // Found as a plain View; its children are bound by SatisfactionBinding.bind.
      View monopoly = p5.d_2.t(R.id.monopoly, rootView);
      if (monopoly == null) {
        break missingId;
      }
      SatisfactionBinding binding_monopoly = SatisfactionBinding.bind(monopoly);

      id = R.id.rib;
      TextView rib = (TextView) p5.d_2.t(R.id.rib, rootView);
      if (rib == null) {
        break missingId;
      }

      id = R.id.unit;
      View unit = p5.d_2.t(R.id.unit, rootView);
      if (unit == null) {
        break missingId;
      }
      // A view missing inside unit throws with the inner id, not with unit.
      BasinBinding binding_unit = BasinBinding.bind(unit);

      // rootView must be a ConstraintLayout or this cast throws.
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
