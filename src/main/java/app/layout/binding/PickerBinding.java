/*
 * A binding comes from inflate or bind. bind looks up each required child by ID in a fixed order,
 * records in id the ID it is checking, and on the first missing child throws NullPointerException
 * naming that resource. The empty_layout view is wrapped in its own GraphBinding.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

/**
 * Holds the picker layout: the photo compressor's page of photos not yet compressed. emptyLayout
 * is a nested GraphBinding built from the view with ID empty_layout.
 */
public final class PickerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GraphBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes views that are already resolved and performs no checks of its own.
   */
  public PickerBinding(@NonNull ConstraintLayout rootView, @NonNull GraphBinding emptyLayout,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when asked. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id holding the last ID tried.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, R.id.empty_layout);
      if (emptyLayout == null) {
        break missingId;
      }
      // The empty_layout view is wrapped in its own binding before recycler_view is looked up.
      GraphBinding emptyLayoutBinding = GraphBinding.bind(emptyLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PickerBinding((ConstraintLayout) rootView, emptyLayoutBinding, recyclerView);
    }
    // If empty_layout is found but recycler_view is not, id is R.id.recycler_view and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
