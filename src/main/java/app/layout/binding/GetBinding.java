/*
 * Binds the get layout to typed fields: a Presence view, a text view, an expandable list and two
 * included sub-layouts. bind tries the ids cruel, curious, monopoly, prospect, unit in that order.
 * Each found view is cast to its expected type, and the included ones are wrapped with their own
 * binding's bind. Once all are present, bind returns a new GetBinding over the ConstraintLayout
 * root; any absent id instead reaches the shared throw after the labelled block.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Presence cruel;

  /**
   * cleanButton is the TextView with id curious.
   */
  @NonNull
  public final TextView cleanButton;

  @NonNull
  public final MonopolyBinding toolbar;

  /**
   * fileList is the ExpandableListView with id prospect.
   */
  @NonNull
  public final ExpandableListView fileList;

  @NonNull
  public final BasinBinding unitBinding;

  public GetBinding(@NonNull ConstraintLayout rootView, @NonNull Presence cruel,
      @NonNull TextView curious, @NonNull MonopolyBinding monopoly,
      @NonNull ExpandableListView prospect, @NonNull BasinBinding unit) {
    this.rootView = rootView;
    this.cruel = cruel;
    this.cleanButton = curious;
    this.toolbar = monopoly;
    this.fileList = prospect;
    this.unitBinding = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so nothing is attached.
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
    // Every failed lookup breaks out of this block to the code after it. Only a complete set of
    // views reaches the return inside.
    missingId: {
      id = R.id.cruel;
      Presence cruel = (Presence) ViewBindings.findChildViewById(rootView, id);
      if (cruel == null) {
        break missingId;
      }

      id = R.id.curious;
      TextView curious = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (curious == null) {
        break missingId;
      }

      id = R.id.monopoly;
      View monopoly = ViewBindings.findChildViewById(rootView, id);
      if (monopoly == null) {
        break missingId;
      }
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.id.prospect;
      ExpandableListView prospect = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (prospect == null) {
        break missingId;
      }

      id = R.id.unit;
      View unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }
      BasinBinding binding_unit = BasinBinding.bind(unit);

      return new GetBinding((ConstraintLayout) rootView, cruel, curious, binding_monopoly,
          prospect, binding_unit);
    }
    // id was set just before the failed lookup. For example, if only the list is absent, id still
    // equals R.id.prospect and getResourceName returns that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
