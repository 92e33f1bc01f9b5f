/*
 * Gives typed access to the views of the morsel layout. bind checks six child ids in order and
 * keeps five of them in fields, along with the root. If an id is not found, bind throws a
 * NullPointerException naming the first one missing. inflate creates the tree and then delegates
 * to bind.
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

public final class MorselBinding implements ViewBinding {

  /**
   * The root is kept in a field called root rather than rootView, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bin;

  @NonNull
  public final TextView cookies;

  @NonNull
  public final ImageView kill;

  @NonNull
  public final ImageView localImage;

  @NonNull
  public final TextView queenText;

  /**
   * localImage and queenText receive the views found under the ids local and queen.
   */
  public MorselBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bin,
      @NonNull TextView cookies, @NonNull ImageView kill, @NonNull ImageView localImage,
      @NonNull TextView queenText) {
    this.root = rootView;
    this.bin = bin;
    this.cookies = cookies;
    this.kill = kill;
    this.localImage = localImage;
    this.queenText = queenText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MorselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies layout params here; it is attached afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.morsel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorselBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it holds the id that was not found.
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

      id = R.id.kill;
      ImageView kill = (ImageView) ViewBindings.findChildViewById(rootView, R.id.kill);
      if (kill == null) {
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

      // rush must also be found, as an ImageView, for bind to return; otherwise it is the id
      // reported.
      id = R.id.rush;
      ImageView rush = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rush);
      if (rush == null) {
        break missingId;
      }

      return new MorselBinding((ConstraintLayout) rootView, bin, cookies, kill, local, queen);
    }
    // Example: if every id through queen resolves but rush does not, id is R.id.rush and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
