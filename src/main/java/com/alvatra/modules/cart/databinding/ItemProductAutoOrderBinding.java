/*
 * Binds the item_product_auto_order layout to typed fields: a card holding header and details
 * sections, product and action images, text fields and dividers. bind finds twenty-six children by
 * ID in a fixed order and passes them, with the root card, to the private constructor. The first
 * absent ID stops it with a NullPointerException that names it. The constructor also fills nine
 * more fields that point at views already held under other names, and cardView is the root card
 * itself, so several fields share one view.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class ItemProductAutoOrderBinding implements ViewBinding {
  /**
   * Public here, so callers can use it directly as well as through getRoot; cardView refers to the
   * same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  /**
   * Not looked up by ID: bind passes the root card here too, so cardView and rootView are the same
   * view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatImageView discountImage;

  @NonNull
  public final AppCompatImageView decreaseImage;

  @NonNull
  public final AppCompatImageView increaseImage;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final Space productSpacer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView qtyText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView replacementOption;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View middleCircle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Same view as discountImage; bind has no separate lookup for it.
   */
  @NonNull
  public final AppCompatImageView secondaryImage;

  /**
   * Same view as decreaseImage.
   */
  @NonNull
  public final AppCompatImageView ivReduce;

  /**
   * Same view as increaseImage.
   */
  @NonNull
  public final AppCompatImageView ivIncrease;

  /**
   * Same view as detailsLayout, so changing the visibility of containerNotAvailable changes
   * detailsLayout too.
   */
  @NonNull
  public final ConstraintLayout containerNotAvailable;

  /**
   * Same view as contentLayout.
   */
  @NonNull
  public final ConstraintLayout containerAutoOrder;

  /**
   * Same view as productPrice, so setting text on badgeText replaces the text shown through
   * productPrice.
   */
  @NonNull
  public final TextView badgeText;

  /**
   * Same view as oldPriceText.
   */
  @NonNull
  public final TextView brandText;

  /**
   * Same view as labelText.
   */
  @NonNull
  public final TextView skuText;

  /**
   * Same view as quantityText, not qtyText, which is looked up separately.
   */
  @NonNull
  public final TextView stockText;

  /**
   * Receives the twenty-six looked-up views plus the root passed twice. The nine alias fields are
   * set here from those parameters rather than passed in, so a new view in the layout needs a
   * lookup in bind, a parameter here and a field.
   */
  private ItemProductAutoOrderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout detailsLayout,
      @NonNull CardView cardView, @NonNull AppCompatImageView productImage,
      @NonNull AppCompatImageView discountImage, @NonNull AppCompatImageView decreaseImage,
      @NonNull AppCompatImageView increaseImage, @NonNull AppCompatImageView deleteImage,
      @NonNull AppCompatImageView infoImage, @NonNull Space productSpacer,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView discountText,
      @NonNull TextView qtyText, @NonNull TextView quantityText,
      @NonNull TextView replacementOption, @NonNull TextView oldPriceText,
      @NonNull TextView statusText, @NonNull TextView unitText, @NonNull TextView dateText,
      @NonNull TextView totalText, @NonNull TextView labelText, @NonNull View middleCircle,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.cardView = cardView;
    this.productImage = productImage;
    this.discountImage = discountImage;
    this.decreaseImage = decreaseImage;
    this.increaseImage = increaseImage;
    this.deleteImage = deleteImage;
    this.infoImage = infoImage;
    this.productSpacer = productSpacer;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.productName = productName;
    this.productPrice = productPrice;
    this.discountText = discountText;
    this.qtyText = qtyText;
    this.quantityText = quantityText;
    this.replacementOption = replacementOption;
    this.oldPriceText = oldPriceText;
    this.statusText = statusText;
    this.unitText = unitText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.labelText = labelText;
    this.middleCircle = middleCircle;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    // Each assignment from here on reuses a parameter already stored above, so no new view enters
    // the binding.
    this.secondaryImage = discountImage;
    this.ivReduce = decreaseImage;
    this.ivIncrease = increaseImage;
    this.containerNotAvailable = detailsLayout;
    this.containerAutoOrder = contentLayout;
    this.badgeText = productPrice;
    this.brandText = oldPriceText;
    this.skuText = labelText;
    this.stockText = quantityText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAutoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Here parent only supplies layout params; this overload never attaches the view.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemProductAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the layout params come from parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAutoOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from headerLayout to bottomDivider in the order below. For example, if
    // productImage and statusText are both missing, the error names productImage, since it is
    // tried third. Only children of rootView are searched, not rootView itself.
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.discountImage;
      AppCompatImageView discountImage = ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      id = R.id.decreaseImage;
      AppCompatImageView decreaseImage = ViewBindings.findChildViewById(rootView, id);
      if (decreaseImage == null) {
        break missingId;
      }

      id = R.id.increaseImage;
      AppCompatImageView increaseImage = ViewBindings.findChildViewById(rootView, id);
      if (increaseImage == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.infoImage;
      AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.productSpacer;
      Space productSpacer = ViewBindings.findChildViewById(rootView, id);
      if (productSpacer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.qtyText;
      TextView qtyText = ViewBindings.findChildViewById(rootView, id);
      if (qtyText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.replacementOption;
      TextView replacementOption = ViewBindings.findChildViewById(rootView, id);
      if (replacementOption == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.middleCircle;
      View middleCircle = ViewBindings.findChildViewById(rootView, id);
      if (middleCircle == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // rootView is cast twice, once as the root and once as cardView. A root that is not a
      // CardView throws ClassCastException before construction.
      return new ItemProductAutoOrderBinding((CardView) rootView, headerLayout, detailsLayout,
          (CardView) rootView, productImage, discountImage, decreaseImage, increaseImage,
          deleteImage, infoImage, productSpacer, contentLayout, nameText, productName, productPrice,
          discountText, qtyText, quantityText, replacementOption, oldPriceText, statusText,
          unitText, dateText, totalText, labelText, middleCircle, topDivider, bottomDivider);
    }
    // id holds the ID whose lookup just failed, turned into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
