/*
 * Binds the guilt layout, which has no included sub-layouts: a RecyclerView, two image views, five
 * text views and a FrameLayout are kept in fields. bind tries twelve ids in the order adopt,
 * disappear, faith, hear, living, password, tight, tv_total, tv_total_unit, tv_unit,
 * tv_used_space, wine. hear, tight and tv_used_space must exist but are not stored. The first
 * missing id is reported by resource name in a NullPointerException, and the root must be a
 * ConstraintLayout for the final cast.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aaca.secondsclick.app.x.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuiltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * recyclerView is the view with id adopt.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * faith holds the image with id disappear; the image with id faith is in faithImage below.
   */
  @NonNull
  public final ImageView faith;

  @NonNull
  public final ImageView faithImage;

  @NonNull
  public final TextView livingText;

  /**
   * livingText and passwordText are the views with ids living and password.
   */
  @NonNull
  public final TextView passwordText;

  /**
   * totalText, totalUnitText and unitText are the views with ids tv_total, tv_total_unit and
   * tv_unit.
   */
  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalUnitText;

  @NonNull
  public final TextView unitText;

  /**
   * wine is the FrameLayout with id wine.
   */
  @NonNull
  public final FrameLayout wine;

  /**
   * The third argument goes into faith and the fourth into faithImage. Both are ImageView, so
   * swapping them compiles but exchanges the two images.
   */
  public GuiltBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView disappearImage, @NonNull ImageView faithImage,
      @NonNull TextView livingText, @NonNull TextView passwordText, @NonNull TextView totalText,
      @NonNull TextView totalUnitText, @NonNull TextView unitText, @NonNull FrameLayout wineLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.faith = disappearImage;
    this.faithImage = faithImage;
    this.livingText = livingText;
    this.passwordText = passwordText;
    this.totalText = totalText;
    this.totalUnitText = totalUnitText;
    this.unitText = unitText;
    this.wine = wineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiltBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the non-null parent receives the
    // view through addView below.
    View root = inflater.inflate(R.layout.guilt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiltBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order. For example, if both adopt and wine are absent, the error
    // names adopt.
    missingId: {
      id = R.id.adopt;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.disappear;
      ImageView disappearImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disappearImage == null) {
        break missingId;
      }

      id = R.id.faith;
      ImageView faithImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faithImage == null) {
        break missingId;
      }

      id = R.id.hear;
      // hear must be a LinearLayout; it is checked here and then dropped.
      LinearLayout hear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hear == null) {
        break missingId;
      }

      id = R.id.living;
      TextView livingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (livingText == null) {
        break missingId;
      }

      id = R.id.password;
      TextView passwordText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.tight;
      // tight is checked for presence only.
      TextView tight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tight == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_total_unit;
      TextView totalUnitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalUnitText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_used_space;
      // usedSpaceText is found and checked but never passed on, so nothing holds it after bind
      // returns.
      TextView usedSpaceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usedSpaceText == null) {
        break missingId;
      }

      id = R.id.wine;
      FrameLayout wineLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (wineLayout == null) {
        break missingId;
      }

      // Ten of the twelve arguments come from the lookups above, in field order; the root is cast
      // to ConstraintLayout.
      return new GuiltBinding((ConstraintLayout) rootView, recyclerView, disappearImage, faithImage,
          livingText, passwordText, totalText, totalUnitText, unitText, wineLayout);
    }
    // id is still the id of the lookup that failed, so getResourceName names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
