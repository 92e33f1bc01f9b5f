/*
 * Binds the ghost layout, which has an included toolbar sub-layout and a RecyclerView. bind looks
 * up monopoly first, wraps it in a MonopolyBinding, then looks up sense. If either is absent it
 * throws a NullPointerException naming the first missing id; otherwise it returns a binding over
 * the root cast to ConstraintLayout.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aaca.secondsclick.app.x.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GhostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MonopolyBinding toolbar;

  /**
   * languageList is the RecyclerView with id sense.
   */
  @NonNull
  public final RecyclerView languageList;

  public GhostBinding(@NonNull ConstraintLayout rootView, @NonNull MonopolyBinding monopoly,
      @NonNull RecyclerView sense) {
    this.rootView = rootView;
    this.toolbar = monopoly;
    this.languageList = sense;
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
    // false is always passed here, so the inflated layout itself is returned even when attaching;
    // the manual addView below does the attaching.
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
      id = R.id.monopoly;
      View monopoly = ViewBindings.findChildViewById(rootView, id);
      if (monopoly == null) {
        break missingId;
      }
      // The wrap happens before sense is looked up, so if MonopolyBinding.bind throws, sense is
      // never checked.
      MonopolyBinding binding_monopoly = MonopolyBinding.bind(monopoly);

      id = R.id.sense;
      RecyclerView sense = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sense == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new GhostBinding((ConstraintLayout) rootView, binding_monopoly, sense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
