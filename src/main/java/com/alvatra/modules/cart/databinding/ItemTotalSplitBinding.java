/*
 * Wraps the item_total_split layout, whose root is a ConstraintLayout, as a ViewBinding with typed
 * fields for six child views. The inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by id and keeps six of them. If any id is not found, it throws
 * NullPointerException naming the first missing one.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ItemTotalSplitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * b holds the MaterialButton that bind finds under b_checkout. c, e, f and g hold the views it
   * finds under g_wellness, tv_points, tv_total and tv_wellness_points.
   */
  @NonNull
  public final MaterialButton b;

  @NonNull
  public final Group c;

  @NonNull
  public final View sepTotal;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  public ItemTotalSplitBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton b,
      @NonNull Group c, @NonNull View sepTotal, @NonNull TextView e, @NonNull TextView f,
      @NonNull TextView g) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.sepTotal = sepTotal;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can build layout params from it without
    // attaching the view. Attaching happens by hand below, so parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_total_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalSplitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id at the first required
    // view that was not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.b_checkout;
      MaterialButton b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.g_wellness;
      Group c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.sep_total;
      View sepTotal = ViewBindings.findChildViewById(rootView, id);
      if (sepTotal == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.tv_wellness_points;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // The next five views are looked up only to require that they exist. They are never passed
      // to the constructor, but a layout lacking any of them still fails here.
      id = R.id.root_points_wellness;
      FrameLayout rootPointsWellness = ViewBindings.findChildViewById(rootView, id);
      if (rootPointsWellness == null) {
        break missingId;
      }

      id = R.id.sp_bottom_total;
      Space spBottomTotal = ViewBindings.findChildViewById(rootView, id);
      if (spBottomTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_points;
      TextView tvTitlePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePoints == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_wellness_points;
      TextView tvTitleWellnessPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWellnessPoints == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; otherwise it throws
      // ClassCastException even after every child was found.
      return new ItemTotalSplitBinding((ConstraintLayout) rootView, b, c, sepTotal, e, f, g);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, giving a
    // message such as "Missing required view with ID: <package>:id/b_checkout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
