package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aaca.secondsclick.app.x.R;

import confine.scream.vegetarian.extract.Attack;

/**
 * Binds the auditor layout, including two nested layouts wrapped in their own bindings.
 */
public final class AuditorBinding implements j2.a_2 {

  public final @NonNull ConstraintLayout root;
  public final @NonNull TextView aisle;
  public final @NonNull TextView computing;
  public final @NonNull TextView district;
  public final @NonNull TextView even;
  public final @NonNull TextView ifs;
  public final @NonNull Attack lover;
  public final @NonNull SatisfactionBinding monopoly;
  public final @NonNull TextView physical;
  public final @NonNull TextView publication;
  public final @NonNull TextView student;
  public final @NonNull BasinBinding unit;

  public AuditorBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView aisle,
      @NonNull TextView computing,
      @NonNull TextView district,
      @NonNull TextView even,
      @NonNull TextView ifs,
      @NonNull Attack lover,
      @NonNull SatisfactionBinding monopoly,
      @NonNull TextView physical,
      @NonNull TextView publication,
      @NonNull TextView student,
      @NonNull BasinBinding unit) {
    this.root = root;
    this.aisle = aisle;
    this.computing = computing;
    this.district = district;
    this.even = even;
    this.ifs = ifs;
    this.lover = lover;
    this.monopoly = monopoly;
    this.physical = physical;
    this.publication = publication;
    this.student = student;
    this.unit = unit;
  }

  @Override
  public @NonNull ConstraintLayout b() {
    return root;
  }

  public static @NonNull AuditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the inflater itself never attaches, so
   * it returns the inflated root.
   */
  public static @NonNull AuditorBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.auditor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull AuditorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; the first null result is the only one reported, as a
    // NullPointerException.
    missingId: {
      id = R.id.aisle;
      TextView aisle = (TextView) p5.d_2.t(R.id.aisle, rootView);
      if (aisle == null) {
        break missingId;
      }

      id = R.id.computing;
      TextView computing = (TextView) p5.d_2.t(R.id.computing, rootView);
      if (computing == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = (TextView) p5.d_2.t(R.id.district, rootView);
      if (district == null) {
        break missingId;
      }

      // empirical, exile, fourth, greeting, mainstream, merely, scrape, shrink, social and tired
      // are required but no field keeps them.
      id = R.id.empirical;
      ConstraintLayout empirical = (ConstraintLayout) p5.d_2.t(R.id.empirical, rootView);
      if (empirical == null) {
        break missingId;
      }

      id = R.id.even;
      TextView even = (TextView) p5.d_2.t(R.id.even, rootView);
      if (even == null) {
        break missingId;
      }

      id = R.id.exile;
      ImageView exile = (ImageView) p5.d_2.t(R.id.exile, rootView);
      if (exile == null) {
        break missingId;
      }

      id = R.id.fourth;
      RelativeLayout fourth = (RelativeLayout) p5.d_2.t(R.id.fourth, rootView);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = (TextView) p5.d_2.t(R.id.greeting, rootView);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.ifs;
      TextView ifs = (TextView) p5.d_2.t(R.id.ifs, rootView);
      if (ifs == null) {
        break missingId;
      }

      id = R.id.lover;
      // The found view must be an Attack, or the cast throws.
      Attack lover = (Attack) p5.d_2.t(R.id.lover, rootView);
      if (lover == null) {
        break missingId;
      }

      id = R.id.mainstream;
      ImageView mainstream = (ImageView) p5.d_2.t(R.id.mainstream, rootView);
      if (mainstream == null) {
        break missingId;
      }

      id = R.id.merely;
      TextView merely = (TextView) p5.d_2.t(R.id.merely, rootView);
      if (merely == null) {
        break missingId;
      }

      id = R.id.monopoly;
      // Found as a plain View; its children are bound by SatisfactionBinding.bind.
      View monopoly = p5.d_2.t(R.id.monopoly, rootView);
      if (monopoly == null) {
        break missingId;
      }
      SatisfactionBinding binding_monopoly = SatisfactionBinding.bind(monopoly);

      id = R.id.physical;
      TextView physical = (TextView) p5.d_2.t(R.id.physical, rootView);
      if (physical == null) {
        break missingId;
      }

      id = R.id.publication;
      TextView publication = (TextView) p5.d_2.t(R.id.publication, rootView);
      if (publication == null) {
        break missingId;
      }

      id = R.id.scrape;
      LinearLayout scrape = (LinearLayout) p5.d_2.t(R.id.scrape, rootView);
      if (scrape == null) {
        break missingId;
      }

      id = R.id.shrink;
      ConstraintLayout shrink = (ConstraintLayout) p5.d_2.t(R.id.shrink, rootView);
      if (shrink == null) {
        break missingId;
      }

      id = R.id.social;
      ImageView social = (ImageView) p5.d_2.t(R.id.social, rootView);
      if (social == null) {
        break missingId;
      }

      id = R.id.student;
      TextView student = (TextView) p5.d_2.t(R.id.student, rootView);
      if (student == null) {
        break missingId;
      }

      id = R.id.tired;
      TextView tired = (TextView) p5.d_2.t(R.id.tired, rootView);
      if (tired == null) {
        break missingId;
      }

      id = R.id.unit;
      View unit = p5.d_2.t(R.id.unit, rootView);
      if (unit == null) {
        break missingId;
      }
      // A view missing inside unit makes BasinBinding.bind throw with that inner id, not with
      // unit.
      BasinBinding binding_unit = BasinBinding.bind(unit);

      // rootView must be a ConstraintLayout or this cast throws.
      return new AuditorBinding(
          (ConstraintLayout) rootView,
          aisle,
          computing,
          district,
          even,
          ifs,
          lover,
          binding_monopoly,
          physical,
          publication,
          student,
          binding_unit);
    }
    // The name is the full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
