/*
 * Binds the enough layout: a Presence view, a tab strip, a ViewPager2 and two included
 * sub-layouts, each kept in a final field. inflate builds the tree and hands its root to bind.
 * bind looks up the children in the order cruel, item, linger, monopoly, unit and stops at the
 * first absent one, throwing a NullPointerException with its resource name. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.aaca.secondsclick.app.x.R;
import com.google.android.material.tabs.TabLayout;

import confine.scream.vegetarian.extract.Presence;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EnoughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Presence cruel;

  /**
   * tabLayout is the view with id item, and pager below is the view with id linger.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * monopolyBinding wraps the view with id monopoly, and unitBinding wraps the view with id unit.
   */
  @NonNull
  public final MonopolyBinding monopolyBinding;

  @NonNull
  public final BasinBinding unitBinding;

  public EnoughBinding(@NonNull ConstraintLayout rootView, @NonNull Presence cruel,
      @NonNull TabLayout item, @NonNull ViewPager2 linger, @NonNull MonopolyBinding monopoly,
      @NonNull BasinBinding unit) {
    this.rootView = rootView;
    this.cruel = cruel;
    this.tabLayout = item;
    this.pager = linger;
    this.monopolyBinding = monopoly;
    this.unitBinding = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its own layout_ attributes get no parent
    // to resolve against; it must be added to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnoughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnoughBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cruel;
      // Each cast assumes the layout declares this id with a matching view type. A mismatch throws
      // ClassCastException here instead of reaching the null check.
      Presence cruel = (Presence) ViewBindings.findChildViewById(rootView, id);
      if (cruel == null) {
        break missingId;
      }

      id = R.id.item;
      TabLayout item = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.linger;
      ViewPager2 linger = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (linger == null) {
        break missingId;
      }

      id = R.id.monopoly;
      View monopoly = ViewBindings.findChildViewById(rootView, id);
      if (monopoly == null) {
        break missingId;
      }
      // The found view is wrapped before unit is looked up, so if MonopolyBinding.bind throws,
      // unit is never checked.
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.id.unit;
      View unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }
      BasinBinding binding_unit = BasinBinding.bind(unit);

      return new EnoughBinding((ConstraintLayout) rootView, cruel, item, linger, binding_monopoly,
          binding_unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
