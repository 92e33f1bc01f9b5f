/*
 * Binds the views of the satisfaction layout to typed fields. inflate builds the tree and hands it
 * to bind, and bind checks six ids in order. If any is absent, bind fails with a
 * NullPointerException naming the first missing one. The fields use names that differ from the
 * layout ids, so the constructor maps each looked-up view to its field.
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

public final class MonopolyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView startSpace;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView rightButton;

  /**
   * Parameters follow the layout id names and are stored under other field names: poll goes to
   * title, rush to startSpace, sausage to confirm, shoulder to back and tire to rightButton.
   * Swapping two arguments of the same type still compiles but fills the wrong fields.
   */
  public MonopolyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView password,
      @NonNull TextView poll, @NonNull ImageView rush, @NonNull TextView sausage,
      @NonNull ImageView shoulder, @NonNull ImageView tire) {
    this.rootView = rootView;
    this.password = password;
    this.title = poll;
    this.startSpace = rush;
    this.confirm = sausage;
    this.back = shoulder;
    this.rightButton = tire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonopolyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonopolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonopolyBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.password;
      TextView password = (TextView) ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        break missingId;
      }

      id = R.id.poll;
      TextView poll = (TextView) ViewBindings.findChildViewById(rootView, R.id.poll);
      if (poll == null) {
        break missingId;
      }

      id = R.id.rush;
      ImageView rush = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rush);
      if (rush == null) {
        break missingId;
      }

      id = R.id.sausage;
      TextView sausage = (TextView) ViewBindings.findChildViewById(rootView, R.id.sausage);
      if (sausage == null) {
        break missingId;
      }

      id = R.id.shoulder;
      ImageView shoulder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.shoulder);
      if (shoulder == null) {
        break missingId;
      }

      // Each cast assumes the view with that id has the stated type; a view of a different type
      // throws ClassCastException rather than reaching the missing-id path.
      id = R.id.tire;
      ImageView tire = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tire);
      if (tire == null) {
        break missingId;
      }

      return new MonopolyBinding((ConstraintLayout) rootView, password, poll, rush, sausage,
          shoulder, tire);
    }
    // For example, if password and poll are found but rush is not, the break leaves id as
    // R.id.rush and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
