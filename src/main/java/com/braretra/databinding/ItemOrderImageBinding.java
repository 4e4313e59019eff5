/*
 * Binds the R.layout.item_order_image layout to a ConstraintLayout root, a MaterialCardView, an
 * image view and a Space. inflate creates the tree, may add it to a parent, and calls bind. bind
 * returns a binding only when all three children are found, and otherwise throws naming the first
 * id in lookup order that was absent.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemOrderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView orderImageCard;

  @NonNull
  public final AppCompatImageView orderImage;

  @NonNull
  public final Space orderImageSpace;

  /**
   * Private, so bind's checks guarantee that every argument is non-null.
   */
  private ItemOrderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView orderImageCard, @NonNull AppCompatImageView orderImage,
      @NonNull Space orderImageSpace) {
    this.rootView = rootView;
    this.orderImageCard = orderImageCard;
    this.orderImage = orderImage;
    this.orderImageSpace = orderImageSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root for parent without adding it. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_order_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderImageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Assigned as MaterialCardView, so a plain CardView under this id throws ClassCastException
      // on assignment.
      id = R.id.cv_order_image;
      MaterialCardView orderImageCard = ViewBindings.findChildViewById(rootView, id);
      if (orderImageCard == null) {
        break missingId;
      }

      // The id is iv_orderImage as written, and the view under it must be an AppCompatImageView.
      id = R.id.iv_orderImage;
      AppCompatImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      // A Space is required as well, so removing it from the layout makes bind throw.
      id = R.id.sp_order_image;
      Space orderImageSpace = ViewBindings.findChildViewById(rootView, id);
      if (orderImageSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrderImageBinding((ConstraintLayout) rootView, orderImageCard, orderImage,
          orderImageSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
