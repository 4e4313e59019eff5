package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

/**
 * Binds an already inflated inner product card. Every looked-up id is required, including those
 * not kept as fields.
 */
public final class ItemProductInnerCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from g_apply_promos_item, which is a ConstraintLayout despite its prefix.
   */
  @NonNull
  public final ConstraintLayout applyPromosItemContainer;

  @NonNull
  public final TextView applyPromoItemText;

  @NonNull
  public final View applyPromosBackground;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView artCartText;

  /**
   * Filled from ib_in_favorites_cart.
   */
  @NonNull
  public final AppCompatImageButton favoritesButton;

  @NonNull
  public final ConstraintLayout futureDeliveryDateContainer;

  @NonNull
  public final TextView futureDeliveryDateButton;

  @NonNull
  public final TextView futureDeliveryDateMessage;

  @NonNull
  public final View futureDeliveryDateBackground;

  @NonNull
  public final AppCompatImageView increaseIcon;

  @NonNull
  public final ConstraintLayout deliveryLimitContainer;

  @NonNull
  public final TextView deliveryLimitText;

  @NonNull
  public final View deliveryLimitBackground;

  /**
   * Filled from g_quantity_with_date. The barrier br_quantity_with_date is checked but not kept.
   */
  @NonNull
  public final Group quantityWithDateGroup;

  /**
   * Filled from tv_label_price. tv_label_points and tv_label_your_price are checked but not kept.
   */
  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatImageView productCartIcon;

  @NonNull
  public final TextView productCartTitle;

  /**
   * Filled from v_go_to_product_helper.
   */
  @NonNull
  public final View productHelper;

  @NonNull
  public final ConstraintLayout promoArticleContainer;

  @NonNull
  public final TextView promoArticleButton;

  @NonNull
  public final TextView promoArticleText;

  @NonNull
  public final View promoArticleBackground;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final AppCompatImageView reduceIcon;

  /**
   * Filled from separator_cart and typed as a plain View, so any view class is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView wellnessIcon;

  @NonNull
  public final TextView yourPriceText;

  // dateText and quantityWithDateText are accepted but not kept.
  public ItemProductInnerCartBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout deliveryLimitContainer,
      @NonNull final ConstraintLayout futureDeliveryDateContainer,
      @NonNull final ConstraintLayout promoArticleContainer,
      @NonNull final ConstraintLayout applyPromosItemContainer,
      @NonNull final Group quantityWithDateGroup,
      @NonNull final AppCompatImageButton favoritesButton,
      @NonNull final AppCompatImageView increaseIcon,
      @NonNull final AppCompatImageView productCartIcon,
      @NonNull final AppCompatImageView reduceIcon,
      @NonNull final AppCompatImageView wellnessIcon, @NonNull final View separator,
      @NonNull final TextView applyPromoItemText, @NonNull final TextView artCartText,
      @NonNull final TextView dateText, @NonNull final TextView deliveryLimitText,
      @NonNull final TextView futureDeliveryDateButton,
      @NonNull final TextView futureDeliveryDateMessage, @NonNull final TextView priceLabel,
      @NonNull final TextView pointsText, @NonNull final TextView priceText,
      @NonNull final TextView promoArticleText, @NonNull final TextView promoArticleButton,
      @NonNull final TextView quantityText, @NonNull final TextView quantityWithDateText,
      @NonNull final TextView productCartTitle, @NonNull final TextView yourPriceText,
      @NonNull final View applyPromosBackground, @NonNull final View bottomBackground,
      @NonNull final View deliveryLimitBackground,
      @NonNull final View futureDeliveryDateBackground, @NonNull final View productHelper,
      @NonNull final View promoArticleBackground) {
    // Arguments are positional and many share a type, so swapping two TextView or View arguments
    // compiles and binds the wrong view silently. The parameter order differs from the field order
    // above.
    this.rootView = rootView;
    this.deliveryLimitContainer = deliveryLimitContainer;
    this.futureDeliveryDateContainer = futureDeliveryDateContainer;
    this.promoArticleContainer = promoArticleContainer;
    this.applyPromosItemContainer = applyPromosItemContainer;
    this.quantityWithDateGroup = quantityWithDateGroup;
    this.favoritesButton = favoritesButton;
    this.increaseIcon = increaseIcon;
    this.productCartIcon = productCartIcon;
    this.reduceIcon = reduceIcon;
    this.wellnessIcon = wellnessIcon;
    this.separator = separator;
    this.applyPromoItemText = applyPromoItemText;
    this.artCartText = artCartText;
    this.deliveryLimitText = deliveryLimitText;
    this.futureDeliveryDateButton = futureDeliveryDateButton;
    this.futureDeliveryDateMessage = futureDeliveryDateMessage;
    this.priceLabel = priceLabel;
    this.pointsText = pointsText;
    this.priceText = priceText;
    this.promoArticleText = promoArticleText;
    this.promoArticleButton = promoArticleButton;
    this.quantityText = quantityText;
    this.productCartTitle = productCartTitle;
    this.yourPriceText = yourPriceText;
    this.applyPromosBackground = applyPromosBackground;
    this.bottomBackground = bottomBackground;
    this.deliveryLimitBackground = deliveryLimitBackground;
    this.futureDeliveryDateBackground = futureDeliveryDateBackground;
    this.productHelper = productHelper;
    this.promoArticleBackground = promoArticleBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated inner card itself, not its parent. Lookups run in a fixed order,
   * and the first id that comes back null ends the bind.
   */
  public static ItemProductInnerCartBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so the failure path names exactly the id that failed. Each
      // cast throws ClassCastException if that id has another view type in the layout.
      id = R.id.br_quantity_with_date;
      final Barrier brQuantityWithDate = (Barrier) ViewBindings.a(id, rootView);
      if (brQuantityWithDate == null) {
        break missingId;
      }

      id = R.id.container_delivery_limit;
      final ConstraintLayout containerDeliveryLimit = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (containerDeliveryLimit == null) {
        break missingId;
      }

      id = R.id.container_future_delivery_date;
      final ConstraintLayout containerFutureDeliveryDate =
          (ConstraintLayout) ViewBindings.a(id, rootView);
      if (containerFutureDeliveryDate == null) {
        break missingId;
      }

      // The root cast comes after three lookups. A root that is not a ConstraintLayout throws here
      // only if those three views exist.
      final ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.container_promo_article;
      final ConstraintLayout containerPromoArticle = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (containerPromoArticle == null) {
        break missingId;
      }

      id = R.id.g_apply_promos_item;
      final ConstraintLayout gApplyPromosItem = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (gApplyPromosItem == null) {
        break missingId;
      }

      id = R.id.g_quantity_with_date;
      final Group gQuantityWithDate = (Group) ViewBindings.a(id, rootView);
      if (gQuantityWithDate == null) {
        break missingId;
      }

      id = R.id.ib_in_favorites_cart;
      final AppCompatImageButton ibInFavoritesCart = (AppCompatImageButton) ViewBindings.a(id, rootView);
      if (ibInFavoritesCart == null) {
        break missingId;
      }

      // Presence check only. iv_delivery_limit_item, iv_future_delivery_date, iv_promo_article and
      // iv_selected_apply_promos_item below are likewise not kept.
      id = R.id.iv_apply_promos_item;
      final AppCompatImageView ivApplyPromosItem = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (ivApplyPromosItem == null) {
        break missingId;
      }

      id = R.id.iv_delivery_limit_item;
      final AppCompatImageView ivDeliveryLimitItem = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (ivDeliveryLimitItem == null) {
        break missingId;
      }

      id = R.id.iv_future_delivery_date;
      final AppCompatImageView ivFutureDeliveryDate = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (ivFutureDeliveryDate == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      final AppCompatImageView increaseIcon = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (increaseIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_cart;
      final AppCompatImageView productCartIcon = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (productCartIcon == null) {
        break missingId;
      }

      id = R.id.iv_promo_article;
      final AppCompatImageView ivPromoArticle = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (ivPromoArticle == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      final AppCompatImageView reduceIcon = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (reduceIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected_apply_promos_item;
      final AppCompatImageView ivSelectedApplyPromosItem =
          (AppCompatImageView) ViewBindings.a(id, rootView);
      if (ivSelectedApplyPromosItem == null) {
        break missingId;
      }

      id = R.id.iv_wellness;
      final AppCompatImageView wellnessIcon = (AppCompatImageView) ViewBindings.a(id, rootView);
      if (wellnessIcon == null) {
        break missingId;
      }

      id = R.id.separator_cart;
      final View separator = ViewBindings.a(id, rootView);
      if (separator == null) {
        break missingId;
      }

      // Both Space views and title_panel are presence checks only; none is passed to the
      // constructor.
      id = R.id.sp_prices_bottom;
      final Space spPricesBottom = (Space) ViewBindings.a(id, rootView);
      if (spPricesBottom == null) {
        break missingId;
      }

      id = R.id.sp_quantity_with_date;
      final Space spQuantityWithDate = (Space) ViewBindings.a(id, rootView);
      if (spQuantityWithDate == null) {
        break missingId;
      }

      id = R.id.title_panel;
      final ConstraintLayout titlePanel = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.tv_apply_promo_item;
      final TextView applyPromoItemText = (TextView) ViewBindings.a(id, rootView);
      if (applyPromoItemText == null) {
        break missingId;
      }

      id = R.id.tv_art_cart;
      final TextView artCartText = (TextView) ViewBindings.a(id, rootView);
      if (artCartText == null) {
        break missingId;
      }

      // tv_date and tv_quantity_with_date go to the constructor, which drops them. They must still
      // exist in the layout or the bind fails.
      id = R.id.tv_date;
      final TextView tvDate = (TextView) ViewBindings.a(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_limit;
      final TextView deliveryLimitText = (TextView) ViewBindings.a(id, rootView);
      if (deliveryLimitText == null) {
        break missingId;
      }

      id = R.id.tv_future_delivery_date_button;
      final TextView futureDeliveryDateButton = (TextView) ViewBindings.a(id, rootView);
      if (futureDeliveryDateButton == null) {
        break missingId;
      }

      id = R.id.tv_future_delivery_date_message;
      final TextView futureDeliveryDateMessage = (TextView) ViewBindings.a(id, rootView);
      if (futureDeliveryDateMessage == null) {
        break missingId;
      }

      id = R.id.tv_label_points;
      final TextView tvLabelPoints = (TextView) ViewBindings.a(id, rootView);
      if (tvLabelPoints == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      final TextView priceLabel = (TextView) ViewBindings.a(id, rootView);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_your_price;
      final TextView tvLabelYourPrice = (TextView) ViewBindings.a(id, rootView);
      if (tvLabelYourPrice == null) {
        break missingId;
      }

      id = R.id.tv_points;
      final TextView pointsText = (TextView) ViewBindings.a(id, rootView);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      final TextView priceText = (TextView) ViewBindings.a(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_promo_article;
      final TextView promoArticleText = (TextView) ViewBindings.a(id, rootView);
      if (promoArticleText == null) {
        break missingId;
      }

      id = R.id.tv_promo_article_button;
      final TextView promoArticleButton = (TextView) ViewBindings.a(id, rootView);
      if (promoArticleButton == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      final TextView quantityText = (TextView) ViewBindings.a(id, rootView);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tv_quantity_with_date;
      final TextView tvQuantityWithDate = (TextView) ViewBindings.a(id, rootView);
      if (tvQuantityWithDate == null) {
        break missingId;
      }

      id = R.id.tv_title_product_cart;
      final TextView productCartTitle = (TextView) ViewBindings.a(id, rootView);
      if (productCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_price;
      final TextView yourPriceText = (TextView) ViewBindings.a(id, rootView);
      if (yourPriceText == null) {
        break missingId;
      }

      id = R.id.v_apply_promos_white_back_item;
      final View applyPromosBackground = ViewBindings.a(id, rootView);
      if (applyPromosBackground == null) {
        break missingId;
      }

      id = R.id.v_back_bottom_cart;
      final View bottomBackground = ViewBindings.a(id, rootView);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.v_delivery_limit_white_back_item;
      final View deliveryLimitBackground = ViewBindings.a(id, rootView);
      if (deliveryLimitBackground == null) {
        break missingId;
      }

      id = R.id.v_future_delivery_date_back;
      final View futureDeliveryDateBackground = ViewBindings.a(id, rootView);
      if (futureDeliveryDateBackground == null) {
        break missingId;
      }

      id = R.id.v_go_to_product_helper;
      final View productHelper = ViewBindings.a(id, rootView);
      if (productHelper == null) {
        break missingId;
      }

      id = R.id.v_promo_article_back;
      final View promoArticleBackground = ViewBindings.a(id, rootView);
      if (promoArticleBackground == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, not the field order. For example,
      // gApplyPromosItem goes fifth, as applyPromosItemContainer.
      return new ItemProductInnerCartBinding(root, containerDeliveryLimit,
          containerFutureDeliveryDate, containerPromoArticle, gApplyPromosItem, gQuantityWithDate,
          ibInFavoritesCart, increaseIcon, productCartIcon, reduceIcon,
          wellnessIcon, separator, applyPromoItemText, artCartText,
          tvDate, deliveryLimitText, futureDeliveryDateButton, futureDeliveryDateMessage,
          priceLabel, pointsText, priceText, promoArticleText,
          promoArticleButton, quantityText, tvQuantityWithDate, productCartTitle,
          yourPriceText, applyPromosBackground, bottomBackground, deliveryLimitBackground,
          futureDeliveryDateBackground, productHelper, promoArticleBackground);
    }
    // Reached only when a required view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    SwitchableHandler.fail("Missing required view with ID: ".concat(missingId));
    // Returns null only if fail returns.
    return null;
  }
}
