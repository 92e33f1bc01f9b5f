/*
 * Binds the nightmare layout, which contains a nested block bound through MonopolyBinding. bind
 * checks ids in a fixed order. For the monopoly id it finds the nested root and passes it to
 * MonopolyBinding.bind, so the returned object exposes that sub-layout's views through the
 * monopoly field. The first id that can't be found is reported in a NullPointerException.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

public final class NightmareBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adopt;

  @NonNull
  public final TextView manage;

  /**
   * Holds the nested binding; its own root is the view found under R.id.monopoly.
   */
  @NonNull
  public final MonopolyBinding monopoly;

  public NightmareBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView adopt,
      @NonNull TextView manage, @NonNull MonopolyBinding monopoly) {
    this.rootView = rootView;
    this.adopt = adopt;
    this.manage = manage;
    this.monopoly = monopoly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightmareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightmareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nightmare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightmareBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, for the error path below the block.
    int id;
    missingId: {
      id = R.id.acceptable;
      LinearLayout acceptable = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.acceptable);
      if (acceptable == null) {
        break missingId;
      }

      id = R.id.adopt;
      RecyclerView adopt = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.adopt);
      if (adopt == null) {
        break missingId;
      }

      id = R.id.manage;
      TextView manage = (TextView) ViewBindings.findChildViewById(rootView, R.id.manage);
      if (manage == null) {
        break missingId;
      }

      id = R.id.monopoly;
      // Looked up as a plain View because only MonopolyBinding casts it; that bind requires the
      // view to be a ConstraintLayout holding the six children it checks.
      View monopoly = ViewBindings.findChildViewById(rootView, R.id.monopoly);
      if (monopoly == null) {
        break missingId;
      }
      // A failure inside MonopolyBinding.bind throws from there, naming an id in the nested
      // layout, before tent is checked.
      MonopolyBinding monopolyBinding = MonopolyBinding.bind(monopoly);

      id = R.id.tent;
      ImageView tent = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tent);
      if (tent == null) {
        break missingId;
      }

      // acceptable and tent must both be present for this return to be reached.
      return new NightmareBinding((ConstraintLayout) rootView, adopt, manage, monopolyBinding);
    }
    // For example, a layout that has everything except tent reaches here with id equal to
    // R.id.tent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
