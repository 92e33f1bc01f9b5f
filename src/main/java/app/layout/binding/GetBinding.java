package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aaca.secondsclick.app.x.R;

import confine.scream.vegetarian.extract.Presence;
import ui.LayoutBinding;
import util.ViewLookup;

public final class GetBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Presence cruel;

  @NonNull
  public final TextView curious;

  @NonNull
  public final MonopolyBinding monopoly;

  @NonNull
  public final ExpandableListView prospect;

  @NonNull
  public final BasinBinding unit;

  public GetBinding(@NonNull ConstraintLayout rootView, @NonNull Presence cruel,
      @NonNull TextView curious, @NonNull MonopolyBinding monopoly,
      @NonNull ExpandableListView prospect, @NonNull BasinBinding unit) {
    this.rootView = rootView;
    this.cruel = cruel;
    this.curious = curious;
    this.monopoly = monopoly;
    this.prospect = prospect;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.Id.cruel;
      Presence cruel = (Presence) ViewLookup.findChild(id, rootView);
      if (cruel == null) {
        break missingId;
      }

      id = R.Id.curious;
      TextView curious = (TextView) ViewLookup.findChild(id, rootView);
      if (curious == null) {
        break missingId;
      }

      id = R.Id.monopoly;
      View monopoly = ViewLookup.findChild(id, rootView);
      if (monopoly == null) {
        break missingId;
      }
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.Id.prospect;
      ExpandableListView prospect = (ExpandableListView) ViewLookup.findChild(id, rootView);
      if (prospect == null) {
        break missingId;
      }

      id = R.Id.unit;
      View unit = ViewLookup.findChild(id, rootView);
      if (unit == null) {
        break missingId;
      }
      BasinBinding binding_unit = BasinBinding.bind(unit);

      return new GetBinding((ConstraintLayout) rootView, cruel, curious, binding_monopoly,
          prospect, binding_unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
