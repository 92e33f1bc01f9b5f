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
import ui.LayoutBinding;
import util.ViewLookup;

public final class HighBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cookiesText;

  @NonNull
  public final TextView livingText;

  @NonNull
  public final TextView mergeText;

  @NonNull
  public final MonopolyBinding monopolyBinding;

  @NonNull
  public final ExpandableRecyclerView steamList;

  @NonNull
  public final BasinBinding unitBinding;

  public HighBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cookiesText,
      @NonNull TextView livingText, @NonNull TextView mergeText,
      @NonNull MonopolyBinding monopolyBinding, @NonNull ExpandableRecyclerView steamList,
      @NonNull BasinBinding unitBinding) {
    this.rootView = rootView;
    this.cookiesText = cookiesText;
    this.livingText = livingText;
    this.mergeText = mergeText;
    this.monopolyBinding = monopolyBinding;
    this.steamList = steamList;
    this.unitBinding = unitBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
    missingId: {
      id = R.Id.cookies;
      TextView cookiesText = (TextView) ViewLookup.findChild(id, rootView);
      if (cookiesText == null) {
        break missingId;
      }

      id = R.Id.freeze;
      LinearLayout freeze = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (freeze == null) {
        break missingId;
      }

      id = R.Id.living;
      TextView livingText = (TextView) ViewLookup.findChild(id, rootView);
      if (livingText == null) {
        break missingId;
      }

      id = R.Id.merely;
      TextView mergeText = (TextView) ViewLookup.findChild(id, rootView);
      if (mergeText == null) {
        break missingId;
      }

      id = R.Id.monopoly;
      View monopoly = ViewLookup.findChild(id, rootView);
      if (monopoly == null) {
        break missingId;
      }
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.Id.sleep;
      ConstraintLayout sleep = (ConstraintLayout) ViewLookup.findChild(id, rootView);
      if (sleep == null) {
        break missingId;
      }

      id = R.Id.steam;
      ExpandableRecyclerView steamList = (ExpandableRecyclerView) ViewLookup.findChild(id, rootView);
      if (steamList == null) {
        break missingId;
      }

      id = R.Id.swept;
      TextView swept = (TextView) ViewLookup.findChild(id, rootView);
      if (swept == null) {
        break missingId;
      }

      id = R.Id.unit;
      View unit = ViewLookup.findChild(id, rootView);
      if (unit == null) {
        break missingId;
      }
      BasinBinding binding_unit = BasinBinding.bind(unit);

      return new HighBinding((ConstraintLayout) rootView, cookiesText, livingText, mergeText,
          binding_monopoly, steamList, binding_unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
