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
import ui.LayoutBinding;
import util.ViewLookup;

public final class EnoughBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Presence cruel;

  @NonNull
  public final TabLayout item;

  @NonNull
  public final ViewPager2 linger;

  @NonNull
  public final MonopolyBinding monopoly;

  @NonNull
  public final BasinBinding unit;

  public EnoughBinding(@NonNull ConstraintLayout rootView, @NonNull Presence cruel,
      @NonNull TabLayout item, @NonNull ViewPager2 linger, @NonNull MonopolyBinding monopoly,
      @NonNull BasinBinding unit) {
    this.rootView = rootView;
    this.cruel = cruel;
    this.item = item;
    this.linger = linger;
    this.monopoly = monopoly;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnoughBinding inflate(@NonNull LayoutInflater inflater) {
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
      id = R.Id.cruel;
      Presence cruel = (Presence) ViewLookup.findChild(id, rootView);
      if (cruel == null) {
        break missingId;
      }

      id = R.Id.item;
      TabLayout item = (TabLayout) ViewLookup.findChild(id, rootView);
      if (item == null) {
        break missingId;
      }

      id = R.Id.linger;
      ViewPager2 linger = (ViewPager2) ViewLookup.findChild(id, rootView);
      if (linger == null) {
        break missingId;
      }

      id = R.Id.monopoly;
      View monopoly = ViewLookup.findChild(id, rootView);
      if (monopoly == null) {
        break missingId;
      }
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.Id.unit;
      View unit = ViewLookup.findChild(id, rootView);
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
