/*
 * Binds the growth layout: three text views, a RecyclerView, a ProgressBar and two included
 * sub-layouts become final fields. bind looks up eleven ids in the order birthday, curve,
 * disagree, fourth, heard, lecture, merely, monopoly, publication, unit, yard. curve, fourth,
 * heard and merely are only checked for presence and then dropped. The first absent id stops the
 * search and is reported by name in a NullPointerException; otherwise the stored views go to the
 * constructor.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GrowthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdayText;

  /**
   * recyclerView is the view with id disagree, and progressBar below is the view with id lecture.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * monopolyBinding and unitBinding wrap the included views with ids monopoly and unit.
   */
  @NonNull
  public final MonopolyBinding monopolyBinding;

  @NonNull
  public final TextView publicationText;

  @NonNull
  public final BasinBinding unitBinding;

  /**
   * yardText is the TextView with id yard.
   */
  @NonNull
  public final TextView yardText;

  /**
   * Arguments must follow the field order. Several share the TextView type, so swapping two still
   * compiles but binds the wrong views.
   */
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
    // No parent is given, so the root is not attached and must be placed in a container by the
    // caller.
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
    // Lookups run strictly in this order. For example, if both curve and yard are absent, the
    // error names curve.
    missingId: {
      id = R.id.birthday;
      TextView birthdayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.curve;
      // curve is cast and null-checked only; the layout must still contain it or bind fails.
      TextView curve = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curve == null) {
        break missingId;
      }

      id = R.id.disagree;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fourth;
      // fourth must be a RelativeLayout; another view type with this id throws ClassCastException.
      RelativeLayout fourth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.heard;
      TextView heard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heard == null) {
        break missingId;
      }

      id = R.id.lecture;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.merely;
      TextView merely = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (merely == null) {
        break missingId;
      }

      id = R.id.monopoly;
      View monopoly = ViewBindings.findChildViewById(rootView, id);
      if (monopoly == null) {
        break missingId;
      }
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.id.publication;
      TextView publicationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publicationText == null) {
        break missingId;
      }

      id = R.id.unit;
      View unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }
      // The unit view is wrapped as soon as it is found, before yard is checked, so if
      // BasinBinding.bind throws, yard is never examined.
      BasinBinding binding_unit = BasinBinding.bind(unit);

      id = R.id.yard;
      TextView yardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yardText == null) {
        break missingId;
      }

      // Only seven of the eleven found views reach the constructor, along with the root.
      return new GrowthBinding((ConstraintLayout) rootView, birthdayText, recyclerView, progressBar,
          binding_monopoly, publicationText, binding_unit, yardText);
    }
    // id holds the id of the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
