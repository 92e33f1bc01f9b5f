/*
 * Binds the settlement layout: a ConstraintLayout root, a nested section bound through
 * GraphBinding, and a RecyclerView. bind requires banish, lady and possibly, in that order. It
 * throws a NullPointerException naming the first one that is missing.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

public final class SettlementBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * Binding for the sub-tree found under R.id.lady, created by GraphBinding.bind.
   */
  @NonNull
  public final GraphBinding lady;

  @NonNull
  public final RecyclerView possibly;

  public SettlementBinding(@NonNull ConstraintLayout rootView, @NonNull GraphBinding lady,
      @NonNull RecyclerView possibly) {
    this.root = rootView;
    this.lady = lady;
    this.possibly = possibly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, provides layout params; attaching happens only for attachToParent true
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banish;
      // banish must resolve to a Guideline for bind to go on, although the constructor does not
      // take it.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.banish);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lady;
      // Kept as a plain View because GraphBinding.bind receives it as its root.
      View lady = ViewBindings.findChildViewById(rootView, R.id.lady);
      if (lady == null) {
        break missingId;
      }
      // Any exception thrown by GraphBinding.bind propagates from here before possibly is checked.
      GraphBinding ladyBinding = GraphBinding.bind(lady);

      id = R.id.possibly;
      RecyclerView possibly = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.possibly);
      if (possibly == null) {
        break missingId;
      }

      return new SettlementBinding((ConstraintLayout) rootView, ladyBinding, possibly);
    }
    // For example, with banish and lady found but possibly missing, id is R.id.possibly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
