/*
 * Binds the auditor layout: eleven views, two of them wrapped as nested sub-bindings, become final
 * fields, while several other ids are checked only for presence. inflate always detaches during
 * inflation and adds the root afterwards if asked, then defers to bind, which walks the ids in a
 * fixed sequence and stops at the first absent one with a NullPointerException carrying its
 * resource name.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

import confine.scream.vegetarian.extract.Attack;

public final class AuditorBinding implements ViewBinding {

  public final @NonNull ConstraintLayout root;
  public final @NonNull TextView aisle;
  public final @NonNull TextView computing;
  public final @NonNull TextView district;
  public final @NonNull TextView even;
  public final @NonNull TextView ifs;
  /**
   * Typed as the Attack view class; bind casts the view found at R.id.lover, so any other view
   * class there raises ClassCastException.
   */
  public final @NonNull Attack lover;
  /**
   * Sub-binding built from the view at R.id.monopoly, not a view itself; its children are reached
   * through it.
   */
  public final @NonNull MonopolyBinding monopoly;
  public final @NonNull TextView physical;
  public final @NonNull TextView publication;
  public final @NonNull TextView student;
  /**
   * Sub-binding over the view at R.id.unit, holding that view's own children via BasinBinding.
   */
  public final @NonNull BasinBinding unit;

  public AuditorBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView aisle,
      @NonNull TextView computing,
      @NonNull TextView district,
      @NonNull TextView even,
      @NonNull TextView ifs,
      @NonNull Attack lover,
      @NonNull MonopolyBinding monopoly,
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
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }

  public static @NonNull AuditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull AuditorBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; addView below does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.auditor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children's subtrees, not rootView itself, and returns null for
   * a root that is not a ViewGroup, in which case the first id, aisle, is reported.
   */
  public static @NonNull AuditorBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first missing view in
    // this sequence rather than any later ones.
    missingId: {
      id = R.id.aisle;
      TextView aisle = (TextView) ViewBindings.findChildViewById(rootView, R.id.aisle);
      if (aisle == null) {
        break missingId;
      }

      id = R.id.computing;
      TextView computing = (TextView) ViewBindings.findChildViewById(rootView, R.id.computing);
      if (computing == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = (TextView) ViewBindings.findChildViewById(rootView, R.id.district);
      if (district == null) {
        break missingId;
      }

      // empirical, exile, fourth, greeting, mainstream, merely, scrape, shrink, social and tired
      // are fetched only to prove they exist; none reaches the constructor.
      id = R.id.empirical;
      ConstraintLayout empirical = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.empirical);
      if (empirical == null) {
        break missingId;
      }

      id = R.id.even;
      TextView even = (TextView) ViewBindings.findChildViewById(rootView, R.id.even);
      if (even == null) {
        break missingId;
      }

      id = R.id.exile;
      ImageView exile = (ImageView) ViewBindings.findChildViewById(rootView, R.id.exile);
      if (exile == null) {
        break missingId;
      }

      id = R.id.fourth;
      RelativeLayout fourth = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.fourth);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = (TextView) ViewBindings.findChildViewById(rootView, R.id.greeting);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.ifs;
      TextView ifs = (TextView) ViewBindings.findChildViewById(rootView, R.id.ifs);
      if (ifs == null) {
        break missingId;
      }

      id = R.id.lover;
      Attack lover = (Attack) ViewBindings.findChildViewById(rootView, R.id.lover);
      if (lover == null) {
        break missingId;
      }

      id = R.id.mainstream;
      ImageView mainstream = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mainstream);
      if (mainstream == null) {
        break missingId;
      }

      id = R.id.merely;
      TextView merely = (TextView) ViewBindings.findChildViewById(rootView, R.id.merely);
      if (merely == null) {
        break missingId;
      }

      id = R.id.monopoly;
      // Found as a plain View; its children are bound by MonopolyBinding.bind.
      View monopoly = ViewBindings.findChildViewById(rootView, R.id.monopoly);
      if (monopoly == null) {
        break missingId;
      }
      // Runs before physical and the later ids are checked, so any failure it raises comes ahead
      // of theirs.
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.id.physical;
      TextView physical = (TextView) ViewBindings.findChildViewById(rootView, R.id.physical);
      if (physical == null) {
        break missingId;
      }

      id = R.id.publication;
      TextView publication = (TextView) ViewBindings.findChildViewById(rootView, R.id.publication);
      if (publication == null) {
        break missingId;
      }

      id = R.id.scrape;
      LinearLayout scrape = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.scrape);
      if (scrape == null) {
        break missingId;
      }

      id = R.id.shrink;
      ConstraintLayout shrink = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shrink);
      if (shrink == null) {
        break missingId;
      }

      id = R.id.social;
      ImageView social = (ImageView) ViewBindings.findChildViewById(rootView, R.id.social);
      if (social == null) {
        break missingId;
      }

      id = R.id.student;
      TextView student = (TextView) ViewBindings.findChildViewById(rootView, R.id.student);
      if (student == null) {
        break missingId;
      }

      id = R.id.tired;
      TextView tired = (TextView) ViewBindings.findChildViewById(rootView, R.id.tired);
      if (tired == null) {
        break missingId;
      }

      id = R.id.unit;
      View unit = ViewBindings.findChildViewById(rootView, R.id.unit);
      if (unit == null) {
        break missingId;
      }
      // BasinBinding.bind checks its own ids banish, local, publication and teacher; a missing one
      // there is reported by that id, not as unit.
      BasinBinding binding_unit = BasinBinding.bind(unit);

      // Reaching here means every id above was found; rootView itself is cast, so it must be the
      // ConstraintLayout the root field expects.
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
    // getResourceName turns the numeric id into its package:type/entry name for the message; only
    // the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
