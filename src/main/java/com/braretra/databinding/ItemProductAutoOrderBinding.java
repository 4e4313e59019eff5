/*
 * Binds the item_product_auto_order layout, whose CardView root holds two ConstraintLayout
 * containers, a title panel, six images, a space, thirteen text views and three plain views.
 * inflate inflates the tree without attaching it, adds it to the parent on request, and calls
 * bind. bind performs twenty-six id lookups in a fixed order inside a labeled block and fills
 * cardView from the root itself. Any lookup that returns null breaks out, and the id it left
 * behind becomes the NullPointerException message. Only a fully resolved set of views produces an
 * instance, since the constructor is private.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProductAutoOrderBinding implements ViewBinding {
  /**
   * After a successful bind this is the same object as cardView; this field is private and exposed
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerAutoOrder;

  @NonNull
  public final ConstraintLayout containerNotAvailable;

  /**
   * Not a child: bind assigns it the root view. It is a public, CardView-typed handle on the same
   * object getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivAutoOrder;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivIncrease;

  @NonNull
  public final AppCompatImageView ivNotAvailable;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivReduce;

  @NonNull
  public final Space spPricesBottom;

  @NonNull
  public final ConstraintLayout titlePanel;

  @NonNull
  public final TextView tvArt;

  @NonNull
  public final TextView tvAutoOrderButton;

  @NonNull
  public final TextView tvAutoOrderMessage;

  @NonNull
  public final TextView tvLabelPoints;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelYourPrice;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final TextView tvNotAvailableButton;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitleProduct;

  @NonNull
  public final TextView tvYourPrice;

  @NonNull
  public final View vAutoOrderBack;

  @NonNull
  public final View vBackBottom;

  @NonNull
  public final View vNotAvailableBack;

  /**
   * Private, so instances exist only through bind, which makes sure every argument was found; the
   * constructor itself stores the references without checking them.
   */
  private ItemProductAutoOrderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerAutoOrder, @NonNull ConstraintLayout containerNotAvailable,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivAutoOrder,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivIncrease,
      @NonNull AppCompatImageView ivNotAvailable, @NonNull AppCompatImageView ivProduct,
      @NonNull AppCompatImageView ivReduce, @NonNull Space spPricesBottom,
      @NonNull ConstraintLayout titlePanel, @NonNull TextView tvArt,
      @NonNull TextView tvAutoOrderButton, @NonNull TextView tvAutoOrderMessage,
      @NonNull TextView tvLabelPoints, @NonNull TextView tvLabelPrice,
      @NonNull TextView tvLabelYourPrice, @NonNull TextView tvNotAvailable,
      @NonNull TextView tvNotAvailableButton, @NonNull TextView tvPoints, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvTitleProduct,
      @NonNull TextView tvYourPrice, @NonNull View vAutoOrderBack, @NonNull View vBackBottom,
      @NonNull View vNotAvailableBack) {
    this.rootView = rootView;
    this.containerAutoOrder = containerAutoOrder;
    this.containerNotAvailable = containerNotAvailable;
    this.cardView = cardView;
    this.ivAutoOrder = ivAutoOrder;
    this.ivCheck = ivCheck;
    this.ivIncrease = ivIncrease;
    this.ivNotAvailable = ivNotAvailable;
    this.ivProduct = ivProduct;
    this.ivReduce = ivReduce;
    this.spPricesBottom = spPricesBottom;
    this.titlePanel = titlePanel;
    this.tvArt = tvArt;
    this.tvAutoOrderButton = tvAutoOrderButton;
    this.tvAutoOrderMessage = tvAutoOrderMessage;
    this.tvLabelPoints = tvLabelPoints;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelYourPrice = tvLabelYourPrice;
    this.tvNotAvailable = tvNotAvailable;
    this.tvNotAvailableButton = tvNotAvailableButton;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTitleProduct = tvTitleProduct;
    this.tvYourPrice = tvYourPrice;
    this.vAutoOrderBack = vAutoOrderBack;
    this.vBackBottom = vBackBottom;
    this.vNotAvailableBack = vNotAvailableBack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is attached by addView, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductAutoOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the order of the fields, and each step overwrites id before searching, so
    // after a break id identifies the first missing view. For example, if iv_check is absent,
    // everything from iv_increase onward is skipped and the message names iv_check.
    missingId: {
      id = R.id.container_auto_order;
      // Both containers are resolved before the root cast, so a layout missing
      // container_auto_order fails with that id even if the root is also the wrong type.
      ConstraintLayout containerAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerAutoOrder == null) {
        break missingId;
      }

      id = R.id.container_not_available;
      ConstraintLayout containerNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (containerNotAvailable == null) {
        break missingId;
      }

      // The root is cast rather than searched because the id lookups only search below the root. A
      // root that is not a CardView throws ClassCastException here, after both containers have
      // been found.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_auto_order;
      AppCompatImageView ivAutoOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoOrder == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      AppCompatImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_not_available;
      AppCompatImageView ivNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAvailable == null) {
        break missingId;
      }

      id = R.id.iv_product;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.sp_prices_bottom;
      Space spPricesBottom = ViewBindings.findChildViewById(rootView, id);
      if (spPricesBottom == null) {
        break missingId;
      }

      // Found by id anywhere under the root, not necessarily inside either container; bind does
      // not check nesting.
      id = R.id.title_panel;
      ConstraintLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.tv_art;
      // A view with this id that is not a TextView fails at the assignment with
      // ClassCastException; the null check that follows only catches absence.
      TextView tvArt = ViewBindings.findChildViewById(rootView, id);
      if (tvArt == null) {
        break missingId;
      }

      id = R.id.tv_auto_order_button;
      TextView tvAutoOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOrderButton == null) {
        break missingId;
      }

      id = R.id.tv_auto_order_message;
      TextView tvAutoOrderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoOrderMessage == null) {
        break missingId;
      }

      id = R.id.tv_label_points;
      TextView tvLabelPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPoints == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_your_price;
      TextView tvLabelYourPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYourPrice == null) {
        break missingId;
      }

      id = R.id.tv_not_available;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_not_available_button;
      TextView tvNotAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailableButton == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title_product;
      TextView tvTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProduct == null) {
        break missingId;
      }

      id = R.id.tv_your_price;
      TextView tvYourPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPrice == null) {
        break missingId;
      }

      // The three plain View lookups accept any view type with these ids, so only their absence
      // stops the bind.
      id = R.id.v_auto_order_back;
      View vAutoOrderBack = ViewBindings.findChildViewById(rootView, id);
      if (vAutoOrderBack == null) {
        break missingId;
      }

      id = R.id.v_back_bottom;
      View vBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBackBottom == null) {
        break missingId;
      }

      id = R.id.v_not_available_back;
      // This is the last lookup; passing this check means all twenty-six children were found.
      View vNotAvailableBack = ViewBindings.findChildViewById(rootView, id);
      if (vNotAvailableBack == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, because many
      // neighbouring parameters share a type. Swapping tvPrice and tvYourPrice, for instance,
      // would still compile but bind each field to the other's view.
      return new ItemProductAutoOrderBinding((CardView) rootView, containerAutoOrder,
          containerNotAvailable, cardView, ivAutoOrder, ivCheck, ivIncrease, ivNotAvailable,
          ivProduct, ivReduce, spPricesBottom, titlePanel, tvArt, tvAutoOrderButton,
          tvAutoOrderMessage, tvLabelPoints, tvLabelPrice, tvLabelYourPrice, tvNotAvailable,
          tvNotAvailableButton, tvPoints, tvPrice, tvQuantity, tvTitleProduct, tvYourPrice,
          vAutoOrderBack, vBackBottom, vNotAvailableBack);
    }
    // Reached only through a break. getResourceName turns the stored id into the "package:id/name"
    // form, so a missing v_not_available_back gives a message ending in "id/v_not_available_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
