/*
 * Gives typed access to the skate layout. bind looks up fifteen child ids in alphabetical order
 * and casts each to its expected widget type. It builds the object only when all fifteen resolve,
 * and keeps nine of them plus the root in fields. The first missing id becomes the resource name
 * in a NullPointerException. inflate creates the tree and passes it to bind.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

public final class SkateBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bulb;

  @NonNull
  public final TextView franchise;

  @NonNull
  public final ImageView herd;

  @NonNull
  public final LinearLayout igneous;

  @NonNull
  public final LinearLayout module;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final ImageView shoulder;

  @NonNull
  public final ImageView superintendent;

  @NonNull
  public final ImageView whole;

  /**
   * Parameter order matches the field order. Several parameters share a type (two TextViews, three
   * LinearLayouts, four ImageViews), so a swapped argument still compiles but stores the wrong
   * view.
   */
  public SkateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bulb,
      @NonNull TextView franchise, @NonNull ImageView herd, @NonNull LinearLayout igneous,
      @NonNull LinearLayout module, @NonNull LinearLayout share, @NonNull ImageView shoulder,
      @NonNull ImageView superintendent, @NonNull ImageView whole) {
    this.rootView = rootView;
    this.bulb = bulb;
    this.franchise = franchise;
    this.herd = herd;
    this.igneous = igneous;
    this.module = module;
    this.share = share;
    this.shoulder = shoulder;
    this.superintendent = superintendent;
    this.whole = whole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params only; the view is added when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.skate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkateBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a break leaves the first missing id for the error message.
    int id;
    missingId: {
      // brake, candidate, facade, floor, mature and pile are required like the rest: a missing one
      // stops bind and each cast checks its type, but the constructor does not receive them.
      id = R.id.brake;
      TextView brake = (TextView) ViewBindings.findChildViewById(rootView, R.id.brake);
      if (brake == null) {
        break missingId;
      }

      id = R.id.bulb;
      TextView bulb = (TextView) ViewBindings.findChildViewById(rootView, R.id.bulb);
      if (bulb == null) {
        break missingId;
      }

      id = R.id.candidate;
      // candidate and facade are expected to be ConstraintLayouts; another widget type under these
      // ids throws ClassCastException instead of the missing-id exception.
      ConstraintLayout candidate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.candidate);
      if (candidate == null) {
        break missingId;
      }

      id = R.id.facade;
      ConstraintLayout facade = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.facade);
      if (facade == null) {
        break missingId;
      }

      id = R.id.floor;
      RelativeLayout floor = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.floor);
      if (floor == null) {
        break missingId;
      }

      id = R.id.franchise;
      TextView franchise = (TextView) ViewBindings.findChildViewById(rootView, R.id.franchise);
      if (franchise == null) {
        break missingId;
      }

      id = R.id.herd;
      ImageView herd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.herd);
      if (herd == null) {
        break missingId;
      }

      id = R.id.igneous;
      LinearLayout igneous = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.igneous);
      if (igneous == null) {
        break missingId;
      }

      id = R.id.mature;
      RelativeLayout mature = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mature);
      if (mature == null) {
        break missingId;
      }

      id = R.id.module;
      LinearLayout module = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.module);
      if (module == null) {
        break missingId;
      }

      id = R.id.pile;
      ImageView pile = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pile);
      if (pile == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.shoulder;
      ImageView shoulder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.shoulder);
      if (shoulder == null) {
        break missingId;
      }

      id = R.id.superintendent;
      ImageView superintendent = (ImageView) ViewBindings.findChildViewById(rootView, R.id.superintendent);
      if (superintendent == null) {
        break missingId;
      }

      id = R.id.whole;
      ImageView whole = (ImageView) ViewBindings.findChildViewById(rootView, R.id.whole);
      if (whole == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; rootView is cast on the assumption that
      // the skate layout's root is a ConstraintLayout.
      return new SkateBinding((ConstraintLayout) rootView, bulb, franchise, herd, igneous, module,
          share, shoulder, superintendent, whole);
    }
    // For example, if every id up to mature resolves but module does not, id is R.id.module and
    // the message ends with that resource's name, in package:id/module form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
