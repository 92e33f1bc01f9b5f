/*
 * Holds typed views for the original layout: a ConstraintLayout root plus five children that bind
 * finds by id in the order bin, cookies, fiction, local, queen. inflate creates the tree and calls
 * bind. A missing child makes bind throw a NullPointerException carrying that child's resource
 * name.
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

public final class OriginalBinding implements ViewBinding {

  /**
   * Named root instead of rootView; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bin;

  @NonNull
  public final TextView cookies;

  @NonNull
  public final ImageView fiction;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final TextView queenText;

  /**
   * The views found under the ids local and queen are stored as localImage and queenText.
   */
  public OriginalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bin,
      @NonNull TextView cookies, @NonNull ImageView fiction, @NonNull ImageView localImage,
      @NonNull TextView queenText) {
    this.root = rootView;
    this.bin = bin;
    this.cookies = cookies;
    this.fiction = fiction;
    this.localImage = localImage;
    this.queenText = queenText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null
    // because the view is added to it explicitly.
    View root = inflater.inflate(R.layout.original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginalBinding bind(@NonNull View rootView) {
    // Each lookup first sets id, so after any break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.bin;
      ImageView bin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bin);
      if (bin == null) {
        break missingId;
      }

      id = R.id.cookies;
      TextView cookies = (TextView) ViewBindings.findChildViewById(rootView, R.id.cookies);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.fiction;
      ImageView fiction = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fiction);
      if (fiction == null) {
        break missingId;
      }

      id = R.id.local;
      ImageView local = (ImageView) ViewBindings.findChildViewById(rootView, R.id.local);
      if (local == null) {
        break missingId;
      }

      // queen is checked last; once it resolves, every required view is present and the binding
      // can be built.
      id = R.id.queen;
      TextView queen = (TextView) ViewBindings.findChildViewById(rootView, R.id.queen);
      if (queen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the original layout's root is not a
      // ConstraintLayout.
      return new OriginalBinding((ConstraintLayout) rootView, bin, cookies, fiction, local, queen);
    }
    // For instance, if bin and cookies resolve and fiction does not, id is R.id.fiction and the
    // message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
