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

public final class GhostBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MonopolyBinding monopoly;

  @NonNull
  public final RecyclerView sense;

  public GhostBinding(@NonNull ConstraintLayout rootView, @NonNull MonopolyBinding monopoly,
      @NonNull RecyclerView sense) {
    this.rootView = rootView;
    this.monopoly = monopoly;
    this.sense = sense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ghost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.Id.monopoly;
      View monopoly = ViewLookup.findChild(id, rootView);
      if (monopoly == null) {
        break missingId;
      }
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.Id.sense;
      RecyclerView sense = (RecyclerView) ViewLookup.findChild(id, rootView);
      if (sense == null) {
        break missingId;
      }

      return new GhostBinding((ConstraintLayout) rootView, binding_monopoly, sense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
