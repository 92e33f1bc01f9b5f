/*
 * Binds the high layout: three text views, an ExpandableRecyclerView and two included sub-layouts
 * are stored. bind tries cookies, freeze, living, merely, monopoly, sleep, steam, swept and unit
 * in that order. freeze, sleep and swept must exist with their cast types but are not kept.
 * Included views are wrapped in MonopolyBinding and BasinBinding as soon as they are found, and
 * the first absent id ends bind with a NullPointerException naming it.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aaca.secondsclick.app.x.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HighBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cookiesText and livingText are the views with ids cookies and living.
   */
  @NonNull
  public final TextView cookiesText;

  @NonNull
  public final TextView livingText;

  /**
   * mergeText holds the TextView with id merely.
   */
  @NonNull
  public final TextView mergeText;

  @NonNull
  public final MonopolyBinding monopolyBinding;

  /**
   * steam is the ExpandableRecyclerView with id steam; its type comes from an imported library,
   * not from android.widget.
   */
  @NonNull
  public final ExpandableRecyclerView steam;

  @NonNull
  public final BasinBinding unitBinding;

  /**
   * Arguments follow field order. cookiesText, livingText and mergeText share a type, so
   * misordering them compiles silently.
   */
  public HighBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cookiesText,
      @NonNull TextView livingText, @NonNull TextView mergeText,
      @NonNull MonopolyBinding monopolyBinding, @NonNull ExpandableRecyclerView steamList,
      @NonNull BasinBinding unitBinding) {
    this.rootView = rootView;
    this.cookiesText = cookiesText;
    this.livingText = livingText;
    this.mergeText = mergeText;
    this.monopolyBinding = monopolyBinding;
    this.steam = steamList;
    this.unitBinding = unitBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is always passed, so the inflated layout is returned instead of the parent, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.high, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, and each null breaks out of this block to the throw
    // after it.
    missingId: {
      id = R.id.cookies;
      TextView cookiesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cookiesText == null) {
        break missingId;
      }

      id = R.id.freeze;
      // freeze must be a LinearLayout; it is validated and then discarded.
      LinearLayout freeze = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (freeze == null) {
        break missingId;
      }

      id = R.id.living;
      TextView livingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (livingText == null) {
        break missingId;
      }

      id = R.id.merely;
      TextView mergeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mergeText == null) {
        break missingId;
      }

      id = R.id.monopoly;
      View monopoly = ViewBindings.findChildViewById(rootView, id);
      if (monopoly == null) {
        break missingId;
      }
      // Wrapped before sleep is looked up, so if MonopolyBinding.bind throws, the remaining ids
      // are never checked.
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.id.sleep;
      // sleep must itself be a ConstraintLayout child, separate from the root.
      ConstraintLayout sleep = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sleep == null) {
        break missingId;
      }

      id = R.id.steam;
      ExpandableRecyclerView steamList = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (steamList == null) {
        break missingId;
      }

      id = R.id.swept;
      // swept is checked for presence only.
      TextView swept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swept == null) {
        break missingId;
      }

      id = R.id.unit;
      View unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }
      // unit is the last lookup, so it is wrapped only after every other required view has been
      // found.
      BasinBinding binding_unit = BasinBinding.bind(unit);

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException.
      return new HighBinding((ConstraintLayout) rootView, cookiesText, livingText, mergeText,
          binding_monopoly, steamList, binding_unit);
    }
    // For example, if freeze alone is missing, id still equals R.id.freeze and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
