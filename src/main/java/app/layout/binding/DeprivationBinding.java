package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aaca.secondsclick.app.x.R;

import ui.LayoutBinding;
import util.ViewLookup;

public final class DeprivationBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView disagree;

  @NonNull
  public final MonopolyBinding monopoly;

  @NonNull
  public final BasinBinding unit;

  public DeprivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView disagree, @NonNull MonopolyBinding monopoly,
      @NonNull BasinBinding unit) {
    this.rootView = rootView;
    this.disagree = disagree;
    this.monopoly = monopoly;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeprivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeprivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deprivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeprivationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.Id.disagree;
      RecyclerView disagree = (RecyclerView) ViewLookup.findChild(id, rootView);
      if (disagree == null) {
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

      return new DeprivationBinding((ConstraintLayout) rootView, disagree, binding_monopoly,
          binding_unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
