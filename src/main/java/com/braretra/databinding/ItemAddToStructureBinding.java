/*
 * Binds the item_add_to_structure layout, whose LinearLayout root contains two ConstraintLayout
 * containers, a CardView, two AppCompatImageViews, two TextViews and one plain View. Either static
 * factory ends in bind, which looks up the eight children in a fixed order and wraps them with the
 * root in a new instance. The instance only stores these references and exposes the root through
 * getRoot. No state is shared between instances, and nothing here changes a view.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemAddToStructureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerAddToStructure;

  @NonNull
  public final ConstraintLayout containerReports;

  @NonNull
  public final CardView cvReports;

  @NonNull
  public final AppCompatImageView ivReports;

  @NonNull
  public final AppCompatImageView ivUserAdd;

  @NonNull
  public final TextView tvAddTo;

  @NonNull
  public final TextView tvReports;

  @NonNull
  public final View vNotEnable;

  private ItemAddToStructureBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerAddToStructure,
      @NonNull ConstraintLayout containerReports, @NonNull CardView cvReports,
      @NonNull AppCompatImageView ivReports, @NonNull AppCompatImageView ivUserAdd,
      @NonNull TextView tvAddTo, @NonNull TextView tvReports, @NonNull View vNotEnable) {
    this.rootView = rootView;
    this.containerAddToStructure = containerAddToStructure;
    this.containerReports = containerReports;
    this.cvReports = cvReports;
    this.ivReports = ivReports;
    this.ivUserAdd = ivUserAdd;
    this.tvAddTo = tvAddTo;
    this.tvReports = tvReports;
    this.vNotEnable = vNotEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddToStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, so the returned view is the item root itself. It
    // still gets layout params from parent when a parent is given, and passing null is allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_add_to_structure, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddToStructureBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup must succeed for the return to run; a single null breaks here to the throw, and
    // no binding is built.
    missingId: {
      id = R.id.container_add_to_structure;
      // findChildViewById is generic, so its result is cast to the declared type; an id that names
      // a view of another class throws ClassCastException on this assignment.
      ConstraintLayout containerAddToStructure = ViewBindings.findChildViewById(rootView, id);
      if (containerAddToStructure == null) {
        break missingId;
      }

      id = R.id.container_reports;
      ConstraintLayout containerReports = ViewBindings.findChildViewById(rootView, id);
      if (containerReports == null) {
        break missingId;
      }

      id = R.id.cv_reports;
      CardView cvReports = ViewBindings.findChildViewById(rootView, id);
      if (cvReports == null) {
        break missingId;
      }

      id = R.id.iv_reports;
      AppCompatImageView ivReports = ViewBindings.findChildViewById(rootView, id);
      if (ivReports == null) {
        break missingId;
      }

      id = R.id.iv_user_add;
      AppCompatImageView ivUserAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_to;
      TextView tvAddTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTo == null) {
        break missingId;
      }

      id = R.id.tv_reports;
      TextView tvReports = ViewBindings.findChildViewById(rootView, id);
      if (tvReports == null) {
        break missingId;
      }

      id = R.id.v_not_enable;
      View vNotEnable = ViewBindings.findChildViewById(rootView, id);
      if (vNotEnable == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; bind on a view of any other type throws
      // ClassCastException once all eight children are found.
      return new ItemAddToStructureBinding((LinearLayout) rootView, containerAddToStructure,
          containerReports, cvReports, ivReports, ivUserAdd, tvAddTo, tvReports, vNotEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
