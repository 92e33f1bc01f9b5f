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

import ui.LayoutBinding;
import util.ViewLookup;

public final class GuiltBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView disappearImage;

  @NonNull
  public final ImageView faithImage;

  @NonNull
  public final TextView livingText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalUnitText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final FrameLayout wineLayout;

  public GuiltBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView disappearImage, @NonNull ImageView faithImage,
      @NonNull TextView livingText, @NonNull TextView passwordText, @NonNull TextView totalText,
      @NonNull TextView totalUnitText, @NonNull TextView unitText, @NonNull FrameLayout wineLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.disappearImage = disappearImage;
    this.faithImage = faithImage;
    this.livingText = livingText;
    this.passwordText = passwordText;
    this.totalText = totalText;
    this.totalUnitText = totalUnitText;
    this.unitText = unitText;
    this.wineLayout = wineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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
    missingId: {
      id = R.Id.adopt;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.Id.disappear;
      ImageView disappearImage = (ImageView) ViewLookup.findChild(id, rootView);
      if (disappearImage == null) {
        break missingId;
      }

      id = R.Id.faith;
      ImageView faithImage = (ImageView) ViewLookup.findChild(id, rootView);
      if (faithImage == null) {
        break missingId;
      }

      id = R.Id.hear;
      LinearLayout hear = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (hear == null) {
        break missingId;
      }

      id = R.Id.living;
      TextView livingText = (TextView) ViewLookup.findChild(id, rootView);
      if (livingText == null) {
        break missingId;
      }

      id = R.Id.password;
      TextView passwordText = (TextView) ViewLookup.findChild(id, rootView);
      if (passwordText == null) {
        break missingId;
      }

      id = R.Id.tight;
      TextView tight = (TextView) ViewLookup.findChild(id, rootView);
      if (tight == null) {
        break missingId;
      }

      id = R.Id.tv_total;
      TextView totalText = (TextView) ViewLookup.findChild(id, rootView);
      if (totalText == null) {
        break missingId;
      }

      id = R.Id.tv_total_unit;
      TextView totalUnitText = (TextView) ViewLookup.findChild(id, rootView);
      if (totalUnitText == null) {
        break missingId;
      }

      id = R.Id.tv_unit;
      TextView unitText = (TextView) ViewLookup.findChild(id, rootView);
      if (unitText == null) {
        break missingId;
      }

      id = R.Id.tv_used_space;
      TextView usedSpaceText = (TextView) ViewLookup.findChild(id, rootView);
      if (usedSpaceText == null) {
        break missingId;
      }

      id = R.Id.wine;
      FrameLayout wineLayout = (FrameLayout) ViewLookup.findChild(id, rootView);
      if (wineLayout == null) {
        break missingId;
      }

      return new GuiltBinding((ConstraintLayout) rootView, recyclerView, disappearImage, faithImage,
          livingText, passwordText, totalText, totalUnitText, unitText, wineLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
