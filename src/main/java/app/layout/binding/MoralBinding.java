/*
 * Wraps the moral layout: its root ConstraintLayout plus three child views that bind finds by id
 * and checks for presence.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

public final class MoralBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hello;

  @NonNull
  public final ImageView local;

  @NonNull
  public final TextView queen;

  /**
   * The constructor takes local first and the root last, unlike the field order; bind passes
   * arguments in this order, and a caller building one directly must do the same.
   */
  public MoralBinding(@NonNull ImageView local, @NonNull TextView hello,
      @NonNull TextView queen, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.hello = hello;
    this.local = local;
    this.queen = queen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent if one is given; the view is added only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.moral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoralBinding bind(@NonNull View rootView) {
    // Lookups run hello, local, queen; id keeps the one being tried, so a break reports the first
    // missing view.
    int id;
    missingId: {
      id = R.id.hello;
      TextView hello = (TextView) ViewBindings.findChildViewById(rootView, R.id.hello);
      if (hello == null) {
        break missingId;
      }

      id = R.id.local;
      ImageView local = (ImageView) ViewBindings.findChildViewById(rootView, R.id.local);
      if (local == null) {
        break missingId;
      }

      id = R.id.queen;
      TextView queen = (TextView) ViewBindings.findChildViewById(rootView, R.id.queen);
      if (queen == null) {
        break missingId;
      }

      // Casting rootView assumes the moral layout's top element is a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new MoralBinding(local, hello, queen, (ConstraintLayout) rootView);
    }
    // With hello present and local absent, id is R.id.local and the message names that id's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
