/*
 * Binds the item_product_validate layout, whose root is a CardView. Its children are nine
 * TextViews, an image view, a Barrier, an inner ConstraintLayout and two plain Views. inflate
 * builds the tree and calls bind, which looks the children up by id in a fixed order and passes
 * them to the private constructor. validateCard is not looked up: it is the root itself, so
 * rootView and validateCard hold the same CardView. The first id not found ends binding with a
 * NullPointerException naming it.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProductValidateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barValidate;

  @NonNull
  public final ConstraintLayout containerInnerValidate;

  /**
   * The same object as the private rootView, but public. Callers can therefore reach the card
   * through this field as well as through getRoot.
   */
  @NonNull
  public final CardView validateCard;

  @NonNull
  public final AppCompatImageView ivProductValidate;

  @NonNull
  public final View separatorValidate;

  @NonNull
  public final TextView tvArtValidate;

  @NonNull
  public final TextView tvLabelPoints;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelYourPrice;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTitleProductValidate;

  @NonNull
  public final TextView tvYourPrice;

  @NonNull
  public final View vBackBottomValidate;

  /**
   * Stores what bind found. validateCard arrives here as the root itself, so two parameters carry
   * the same CardView.
   */
  private ItemProductValidateBinding(@NonNull CardView rootView, @NonNull Barrier barValidate,
      @NonNull ConstraintLayout containerInnerValidate, @NonNull CardView validateCard,
      @NonNull AppCompatImageView ivProductValidate, @NonNull View separatorValidate,
      @NonNull TextView tvArtValidate, @NonNull TextView tvLabelPoints,
      @NonNull TextView tvLabelPrice, @NonNull TextView tvLabelYourPrice,
      @NonNull TextView tvPoints, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvTitleProductValidate, @NonNull TextView tvYourPrice,
      @NonNull View vBackBottomValidate) {
    this.rootView = rootView;
    this.barValidate = barValidate;
    this.containerInnerValidate = containerInnerValidate;
    this.validateCard = validateCard;
    this.ivProductValidate = ivProductValidate;
    this.separatorValidate = separatorValidate;
    this.tvArtValidate = tvArtValidate;
    this.tvLabelPoints = tvLabelPoints;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelYourPrice = tvLabelYourPrice;
    this.tvPoints = tvPoints;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvTitleProductValidate = tvTitleProductValidate;
    this.tvYourPrice = tvYourPrice;
    this.vBackBottomValidate = vBackBottomValidate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The inflater gets the parent for layout parameters but does not attach. The root is added
   * afterwards only when asked, so bind always sees the CardView and not the parent.
   */
  @NonNull
  public static ItemProductValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thirteen children by id in the order below and stops at the first one absent.
   * validateCard is the one field filled without a lookup.
   */
  @NonNull
  public static ItemProductValidateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.bar_validate;
      Barrier barValidate = ViewBindings.findChildViewById(rootView, id);
      if (barValidate == null) {
        break missingId;
      }

      id = R.id.container_inner_validate;
      ConstraintLayout containerInnerValidate = ViewBindings.findChildViewById(rootView, id);
      if (containerInnerValidate == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so there is no null check and no missing-id case
      // here. If the root is not a CardView, this cast throws ClassCastException once the first
      // two lookups have succeeded, before the remaining ids are checked.
      CardView validateCard = (CardView) rootView;

      id = R.id.iv_product_validate;
      AppCompatImageView ivProductValidate = ViewBindings.findChildViewById(rootView, id);
      if (ivProductValidate == null) {
        break missingId;
      }

      id = R.id.separator_validate;
      View separatorValidate = ViewBindings.findChildViewById(rootView, id);
      if (separatorValidate == null) {
        break missingId;
      }

      id = R.id.tv_art_validate;
      TextView tvArtValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvArtValidate == null) {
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

      id = R.id.tv_title_product_validate;
      TextView tvTitleProductValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProductValidate == null) {
        break missingId;
      }

      id = R.id.tv_your_price;
      TextView tvYourPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPrice == null) {
        break missingId;
      }

      id = R.id.v_back_bottom_validate;
      View vBackBottomValidate = ViewBindings.findChildViewById(rootView, id);
      if (vBackBottomValidate == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in validateCard.
      return new ItemProductValidateBinding((CardView) rootView, barValidate, containerInnerValidate,
          validateCard, ivProductValidate, separatorValidate, tvArtValidate, tvLabelPoints,
          tvLabelPrice, tvLabelYourPrice, tvPoints, tvPrice, tvQuantity, tvTitleProductValidate,
          tvYourPrice, vBackBottomValidate);
    }
    // Reached only through a break. getResourceName turns the id that failed into its full name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
