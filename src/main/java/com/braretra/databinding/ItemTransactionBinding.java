/*
 * Holds direct references to the six required views of the item_transaction layout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds each child by
 * id and builds the object only when all are present. Any absent child makes it throw with that
 * child's id name.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is non-null once bind returns. They are final, so they point into one view
   * tree for the object's whole life.
   */
  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final View separatorDescription;

  /**
   * A Space bound from R.id.sp_bottom. The field and id names differ, so edit them together.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabelDescription;

  @NonNull
  public final View vCopyNumber;

  /**
   * Private, so bind is the only entry point and its checks always run first.
   */
  private ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCopy, @NonNull View separatorDescription,
      @NonNull Space bottomSpace, @NonNull TextView tvDescription,
      @NonNull TextView tvLabelDescription, @NonNull View vCopyNumber) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.separatorDescription = separatorDescription;
    this.bottomSpace = bottomSpace;
    this.tvDescription = tvDescription;
    this.tvLabelDescription = tvLabelDescription;
    this.vCopyNumber = vCopyNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item root rather than the parent. parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root with all six ids among its descendants. Another root type
   * throws ClassCastException at construction.
   */
  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break exits with id set to the id just tried. The return inside runs only when every
    // lookup found a view.
    missingId: {
      id = R.id.iv_copy;
      // The generic lookup casts to AppCompatImageView. A view of another class under this id
      // throws ClassCastException instead of breaking.
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.separator_description;
      View separatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (separatorDescription == null) {
        break missingId;
      }

      id = R.id.sp_bottom;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label_description;
      TextView tvLabelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDescription == null) {
        break missingId;
      }

      id = R.id.v_copy_number;
      View vCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (vCopyNumber == null) {
        break missingId;
      }

      // Arguments keep the constructor's order, which matters where two Views or two TextViews sit
      // side by side.
      return new ItemTransactionBinding((ConstraintLayout) rootView, ivCopy, separatorDescription,
          bottomSpace, tvDescription, tvLabelDescription, vCopyNumber);
    }
    // Converts the first missing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
