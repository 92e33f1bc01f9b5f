/*
 * Holds typed references to the views of the influence layout so callers don't repeat lookups.
 * inflate creates the view tree and hands it to bind, or bind can be called on a tree that already
 * exists. bind looks up each required child by id in a fixed order and builds the object only when
 * all of them are present. The first id that can't be found is turned into its resource name and
 * reported in a NullPointerException, so a layout edit that drops or renames a view fails at bind
 * time rather than when the view is first used.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaca.secondsclick.app.x.R;

/**
 * All fields are final and set once by the constructor, so an instance refers to one inflated
 * tree; inflating again needs a new binding.
 */
public final class InfluenceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout braid;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final TextView composer;

  @NonNull
  public final TextView into;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final ImageView plant;

  @NonNull
  public final RelativeLayout rising;

  @NonNull
  public final TextView solstice;

  @NonNull
  public final TextView tight;

  /**
   * Each argument is stored in the field of the same name; bind is the usual caller and passes
   * only views it has already checked for null.
   */
  public InfluenceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout braid,
      @NonNull ConstraintLayout clLoading, @NonNull TextView composer, @NonNull TextView into,
      @NonNull ImageView loading, @NonNull ImageView plant, @NonNull RelativeLayout rising,
      @NonNull TextView solstice, @NonNull TextView tight) {
    this.rootView = rootView;
    this.braid = braid;
    this.clLoading = clLoading;
    this.composer = composer;
    this.into = into;
    this.loading = loading;
    this.plant = plant;
    this.rising = rising;
    this.solstice = solstice;
    this.tight = tight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfluenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfluenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent to build layout
    // params, and the view is attached by hand only when asked. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.influence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfluenceBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so each break leaves it naming the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.braid;
      LinearLayout braid = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.braid);
      if (braid == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_loading);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.composer;
      TextView composer = (TextView) ViewBindings.findChildViewById(rootView, R.id.composer);
      if (composer == null) {
        break missingId;
      }

      // bind also requires gl_line, as a Guideline, and guide to be present, and each cast means a
      // view with that id but another type throws ClassCastException.
      id = R.id.gl_line;
      Guideline glLine = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_line);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.guide;
      ImageView guide = (ImageView) ViewBindings.findChildViewById(rootView, R.id.guide);
      if (guide == null) {
        break missingId;
      }

      id = R.id.into;
      TextView into = (TextView) ViewBindings.findChildViewById(rootView, R.id.into);
      if (into == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.plant;
      ImageView plant = (ImageView) ViewBindings.findChildViewById(rootView, R.id.plant);
      if (plant == null) {
        break missingId;
      }

      id = R.id.rising;
      RelativeLayout rising = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rising);
      if (rising == null) {
        break missingId;
      }

      id = R.id.solstice;
      TextView solstice = (TextView) ViewBindings.findChildViewById(rootView, R.id.solstice);
      if (solstice == null) {
        break missingId;
      }

      id = R.id.tight;
      TextView tight = (TextView) ViewBindings.findChildViewById(rootView, R.id.tight);
      if (tight == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new InfluenceBinding((ConstraintLayout) rootView, braid, clLoading, composer, into,
          loading, plant, rising, solstice, tight);
    }
    // Reached only through a break. For example, if braid is found but cl_loading is not, id still
    // holds R.id.cl_loading and the message ends with its resource name in package:id/cl_loading
    // form. getResourceName throws Resources.NotFoundException if the resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
