package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aaca.secondsclick.app.x.R;

import ui.LayoutBinding;
import util.ViewLookup;

public final class GrowthBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MonopolyBinding monopolyBinding;

  @NonNull
  public final TextView publicationText;

  @NonNull
  public final BasinBinding unitBinding;

  @NonNull
  public final TextView yardText;

  public GrowthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthdayText,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull MonopolyBinding monopolyBinding, @NonNull TextView publicationText,
      @NonNull BasinBinding unitBinding, @NonNull TextView yardText) {
    this.rootView = rootView;
    this.birthdayText = birthdayText;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.monopolyBinding = monopolyBinding;
    this.publicationText = publicationText;
    this.unitBinding = unitBinding;
    this.yardText = yardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.Id.birthday;
      TextView birthdayText = (TextView) ViewLookup.findChild(id, rootView);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.Id.curve;
      TextView curve = (TextView) ViewLookup.findChild(id, rootView);
      if (curve == null) {
        break missingId;
      }

      id = R.Id.disagree;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.Id.fourth;
      RelativeLayout fourth = (RelativeLayout) ViewLookup.findChild(id, rootView);
      if (fourth == null) {
        break missingId;
      }

      id = R.Id.heard;
      TextView heard = (TextView) ViewLookup.findChild(id, rootView);
      if (heard == null) {
        break missingId;
      }

      id = R.Id.lecture;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.Id.merely;
      TextView merely = (TextView) ViewLookup.findChild(id, rootView);
      if (merely == null) {
        break missingId;
      }

      id = R.Id.monopoly;
      View monopoly = ViewLookup.findChild(id, rootView);
      if (monopoly == null) {
        break missingId;
      }
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.Id.publication;
      TextView publicationText = (TextView) ViewLookup.findChild(id, rootView);
      if (publicationText == null) {
        break missingId;
      }

      id = R.Id.unit;
      View unit = ViewLookup.findChild(id, rootView);
      if (unit == null) {
        break missingId;
      }
      BasinBinding binding_unit = BasinBinding.bind(unit);

      id = R.Id.yard;
      TextView yardText = (TextView) ViewLookup.findChild(id, rootView);
      if (yardText == null) {
        break missingId;
      }

      return new GrowthBinding((ConstraintLayout) rootView, birthdayText, recyclerView, progressBar,
          binding_monopoly, publicationText, binding_unit, yardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
