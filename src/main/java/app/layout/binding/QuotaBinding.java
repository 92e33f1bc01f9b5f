/*
 * Uses the same pattern as the picker binding: bind checks badge, image and size_text in that
 * order. It stops at the first missing one and throws NullPointerException naming its resource
 * name, and otherwise wraps the inflated or given root. The binding itself holds no state beyond
 * the four view references.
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

/**
 * Holds the quota layout: one photo tile of the photo compressor's grid (thumbnail, size text and
 * the badge shown on compressed photos).
 */
public final class QuotaBinding implements ViewBinding {

  /**
   * Named rootView here; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sizeText;

  public QuotaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge,
      @NonNull ImageView image, @NonNull TextView sizeText) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params still apply, then added only when asked.
    View root = inflater.inflate(R.layout.quota, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotaBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips to the throw, and id then holds the ID that was missing.
    missingId: {
      id = R.id.badge;
      // A view with this ID that is not an ImageView throws ClassCastException instead of the
      // missing-view error.
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, R.id.badge);
      if (badge == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.size_text);
      if (sizeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new QuotaBinding((ConstraintLayout) rootView, badge, image, sizeText);
    }
    // If badge is found but image is not, id is R.id.image and the message names image's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
