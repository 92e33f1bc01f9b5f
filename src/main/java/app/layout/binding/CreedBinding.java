/*
 * Binds the small creed layout, exposing its bin image and queen text under a ConstraintLayout
 * root. inflate inflates detached, optionally adds the root to the parent, and calls bind, which
 * throws a NullPointerException naming bin or queen, whichever is checked first and missing.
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

public final class CreedBinding implements ViewBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageView bin;
  public final @NonNull TextView queen;

  public CreedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bin,
      @NonNull TextView queen) {
    this.rootView = rootView;
    this.bin = bin;
    this.queen = queen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation; it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.creed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreedBinding bind(@NonNull View rootView) {
    int id;
    // bin is checked before queen, so when both are missing the message names bin.
    missingId: {
      id = R.id.bin;
      ImageView bin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bin);
      if (bin == null) {
        break missingId;
      }

      id = R.id.queen;
      TextView queen = (TextView) ViewBindings.findChildViewById(rootView, R.id.queen);
      if (queen == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root cast still requires a ConstraintLayout.
      return new CreedBinding((ConstraintLayout) rootView, bin, queen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
