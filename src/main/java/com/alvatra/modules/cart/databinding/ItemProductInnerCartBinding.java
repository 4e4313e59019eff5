/*
 * Binds the inner cart product row: a ConstraintLayout root holding containers, icons, texts and
 * backgrounds for delivery limits, future delivery dates, promo articles, applied promos,
 * quantity, price, points and replacement. bind looks up every required child by ID in a fixed
 * order and stops at the first missing one with a NullPointerException that names its ID. Only the
 * views handed to the constructor become fields. Many of them are stored twice, under a
 * descriptive name and again under a name that mirrors the layout ID, and both names refer to one
 * object. ItemProductCartBinding reaches this class through bind on its nested child.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class ItemProductInnerCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under container_delivery_limit; containerDeliveryLimit is the same object.
   */
  @NonNull
  public final ConstraintLayout deliveryLimitContainer;

  /**
   * Found under container_future_delivery_date; containerFutureDeliveryDate is the same object.
   */
  @NonNull
  public final ConstraintLayout futureDeliveryDateContainer;

  /**
   * Found under container_promo_article; containerPromoArticle is the same object.
   */
  @NonNull
  public final ConstraintLayout promoArticleContainer;

  /**
   * Found under g_apply_promos_item, though typed as a ConstraintLayout rather than a Group;
   * gApplyPromosItem is the same object.
   */
  @NonNull
  public final ConstraintLayout applyPromosItemContainer;

  /**
   * A ConstraintLayout Group found under g_quantity_with_date, so its visibility carries over to
   * the views it references; gQuantityWithDate is the same object.
   */
  @NonNull
  public final Group quantityWithDateGroup;

  /**
   * Found under ib_in_favorites_cart; ibInFavoritesCart is the same object.
   */
  @NonNull
  public final AppCompatImageButton favoritesButton;

  /**
   * Found under iv_increase; ivIncrease is the same object.
   */
  @NonNull
  public final AppCompatImageView increaseIcon;

  /**
   * Found under iv_product_cart; ivProductCart is the same object.
   */
  @NonNull
  public final AppCompatImageView productCartIcon;

  /**
   * Found under iv_reduce; ivReduce is the same object.
   */
  @NonNull
  public final AppCompatImageView reduceIcon;

  /**
   * Found under iv_wellness and stored under this name only.
   */
  @NonNull
  public final AppCompatImageView wellnessIcon;

  /**
   * Found under separator_cart; separatorCart is the same object.
   */
  @NonNull
  public final View separator;

  /**
   * Found under tv_apply_promo_item; tvApplyPromoItem is the same object.
   */
  @NonNull
  public final TextView applyPromoItemText;

  /**
   * Found under tv_art_cart; tvArtCart is the same object.
   */
  @NonNull
  public final TextView artCartText;

  /**
   * Found under tv_date; tvDate is the same object.
   */
  @NonNull
  public final TextView dateText;

  /**
   * Found under tv_delivery_limit; tvDeliveryLimit is the same object.
   */
  @NonNull
  public final TextView deliveryLimitText;

  /**
   * A TextView despite the button name, found under tv_future_delivery_date_button;
   * tvFutureDeliveryDateButton is the same object.
   */
  @NonNull
  public final TextView futureDeliveryDateButton;

  /**
   * Found under tv_future_delivery_date_message; tvFutureDeliveryDateMessage is the same object.
   */
  @NonNull
  public final TextView futureDeliveryDateMessage;

  /**
   * Found under tv_label_price; tvLabelPrice is the same object.
   */
  @NonNull
  public final TextView priceLabel;

  /**
   * Found under tv_points; tvPoints is the same object.
   */
  @NonNull
  public final TextView pointsText;

  /**
   * Found under tv_price; tvPrice is the same object.
   */
  @NonNull
  public final TextView priceText;

  /**
   * Found under tv_promo_article; tvPromoArticle is the same object.
   */
  @NonNull
  public final TextView promoArticleText;

  /**
   * A TextView found under tv_promo_article_button; tvPromoArticleButton is the same object.
   */
  @NonNull
  public final TextView promoArticleButton;

  /**
   * Found under tv_quantity; tvQuantity is the same object.
   */
  @NonNull
  public final TextView quantityText;

  /**
   * Found under tv_quantity_with_date; tvQuantityWithDate is the same object.
   */
  @NonNull
  public final TextView quantityWithDateText;

  /**
   * Found under tv_title_product_cart; tvTitleProductCart is the same object.
   */
  @NonNull
  public final TextView productCartTitle;

  /**
   * Found under tv_your_price; tvYourPrice is the same object.
   */
  @NonNull
  public final TextView yourPriceText;

  /**
   * Found under v_apply_promos_white_back_item and stored under this name only.
   */
  @NonNull
  public final View applyPromosBackground;

  /**
   * Found under v_back_bottom_cart.
   */
  @NonNull
  public final View bottomBackground;

  /**
   * Found under v_delivery_limit_white_back_item.
   */
  @NonNull
  public final View deliveryLimitBackground;

  /**
   * Found under v_future_delivery_date_back.
   */
  @NonNull
  public final View futureDeliveryDateBackground;

  /**
   * Found under v_go_to_product_helper; vGoToProductHelper is the same object.
   */
  @NonNull
  public final View productHelper;

  /**
   * Found under v_promo_article_back.
   */
  @NonNull
  public final View promoArticleBackground;

  /**
   * A MaterialButton found under b_replace, stored under this name only, like the four fields
   * after it.
   */
  @NonNull
  public final MaterialButton bReplace;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group found under group_replace.
   */
  @NonNull
  public final Group groupReplace;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final TextView tvApplyPromoMore;

  /**
   * This field and every field after it is a second name for a view already stored above, assigned
   * from the same constructor argument, so a change made through either name shows through both;
   * for example, containerDeliveryLimit and deliveryLimitContainer are one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerDeliveryLimit;

  @NonNull
  public final ConstraintLayout containerFutureDeliveryDate;

  @NonNull
  public final ConstraintLayout containerPromoArticle;

  @NonNull
  public final ConstraintLayout gApplyPromosItem;

  @NonNull
  public final Group gQuantityWithDate;

  @NonNull
  public final AppCompatImageButton ibInFavoritesCart;

  @NonNull
  public final AppCompatImageView ivIncrease;

  @NonNull
  public final AppCompatImageView ivProductCart;

  @NonNull
  public final AppCompatImageView ivReduce;

  @NonNull
  public final View separatorCart;

  @NonNull
  public final TextView tvApplyPromoItem;

  @NonNull
  public final TextView tvArtCart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryLimit;

  @NonNull
  public final TextView tvFutureDeliveryDateButton;

  @NonNull
  public final TextView tvFutureDeliveryDateMessage;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromoArticle;

  @NonNull
  public final TextView tvPromoArticleButton;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityWithDate;

  @NonNull
  public final TextView tvTitleProductCart;

  @NonNull
  public final TextView tvYourPrice;

  @NonNull
  public final View vGoToProductHelper;

  /**
   * Arguments must follow bind's order exactly; since many share a type, swapping two TextViews
   * still compiles but binds the wrong views.
   */
  public ItemProductInnerCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deliveryLimitContainer,
      @NonNull ConstraintLayout futureDeliveryDateContainer,
      @NonNull ConstraintLayout promoArticleContainer,
      @NonNull ConstraintLayout applyPromosItemContainer, @NonNull Group quantityWithDateGroup,
      @NonNull AppCompatImageButton favoritesButton, @NonNull AppCompatImageView increaseIcon,
      @NonNull AppCompatImageView productCartIcon, @NonNull AppCompatImageView reduceIcon,
      @NonNull AppCompatImageView wellnessIcon, @NonNull View separator,
      @NonNull TextView applyPromoItemText, @NonNull TextView artCartText,
      @NonNull TextView dateText, @NonNull TextView deliveryLimitText,
      @NonNull TextView futureDeliveryDateButton, @NonNull TextView futureDeliveryDateMessage,
      @NonNull TextView priceLabel, @NonNull TextView pointsText, @NonNull TextView priceText,
      @NonNull TextView promoArticleText, @NonNull TextView promoArticleButton,
      @NonNull TextView quantityText, @NonNull TextView quantityWithDateText,
      @NonNull TextView productCartTitle, @NonNull TextView yourPriceText,
      @NonNull View applyPromosBackground, @NonNull View bottomBackground,
      @NonNull View deliveryLimitBackground, @NonNull View futureDeliveryDateBackground,
      @NonNull View productHelper, @NonNull View promoArticleBackground,
      @NonNull MaterialButton bReplace, @NonNull View divider, @NonNull Group groupReplace,
      @NonNull View viewOverlay, @NonNull TextView tvApplyPromoMore) {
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
    this.dateText = dateText;
    this.deliveryLimitText = deliveryLimitText;
    this.futureDeliveryDateButton = futureDeliveryDateButton;
    this.futureDeliveryDateMessage = futureDeliveryDateMessage;
    this.priceLabel = priceLabel;
    this.pointsText = pointsText;
    this.priceText = priceText;
    this.promoArticleText = promoArticleText;
    this.promoArticleButton = promoArticleButton;
    this.quantityText = quantityText;
    this.quantityWithDateText = quantityWithDateText;
    this.productCartTitle = productCartTitle;
    this.yourPriceText = yourPriceText;
    this.applyPromosBackground = applyPromosBackground;
    this.bottomBackground = bottomBackground;
    this.deliveryLimitBackground = deliveryLimitBackground;
    this.futureDeliveryDateBackground = futureDeliveryDateBackground;
    this.productHelper = productHelper;
    this.promoArticleBackground = promoArticleBackground;
    this.bReplace = bReplace;
    this.divider = divider;
    this.groupReplace = groupReplace;
    this.viewOverlay = viewOverlay;
    this.tvApplyPromoMore = tvApplyPromoMore;
    // Each assignment from here reuses a parameter already stored above, filling the
    // layout-ID-style field names.
    this.containerDeliveryLimit = deliveryLimitContainer;
    this.containerFutureDeliveryDate = futureDeliveryDateContainer;
    this.containerPromoArticle = promoArticleContainer;
    this.gApplyPromosItem = applyPromosItemContainer;
    this.gQuantityWithDate = quantityWithDateGroup;
    this.ibInFavoritesCart = favoritesButton;
    this.ivIncrease = increaseIcon;
    this.ivProductCart = productCartIcon;
    this.ivReduce = reduceIcon;
    this.separatorCart = separator;
    this.tvApplyPromoItem = applyPromoItemText;
    this.tvArtCart = artCartText;
    this.tvDate = dateText;
    this.tvDeliveryLimit = deliveryLimitText;
    this.tvFutureDeliveryDateButton = futureDeliveryDateButton;
    this.tvFutureDeliveryDateMessage = futureDeliveryDateMessage;
    this.tvLabelPrice = priceLabel;
    this.tvPoints = pointsText;
    this.tvPrice = priceText;
    this.tvPromoArticle = promoArticleText;
    this.tvPromoArticleButton = promoArticleButton;
    this.tvQuantity = quantityText;
    this.tvQuantityWithDate = quantityWithDateText;
    this.tvTitleProductCart = productCartTitle;
    this.tvYourPrice = yourPriceText;
    this.vGoToProductHelper = productHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInnerCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInnerCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemProductInnerCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.item_product_inner_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInnerCartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so any break leaves it on the first view not found; if
    // container_delivery_limit is present and container_future_delivery_date is not, the message
    // names container_future_delivery_date and nothing after it is searched.
    missingId: {
      id = R.id.container_delivery_limit;
      ConstraintLayout deliveryLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLimitContainer == null) {
        break missingId;
      }

      id = R.id.container_future_delivery_date;
      ConstraintLayout futureDeliveryDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (futureDeliveryDateContainer == null) {
        break missingId;
      }

      id = R.id.container_promo_article;
      ConstraintLayout promoArticleContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoArticleContainer == null) {
        break missingId;
      }

      id = R.id.g_apply_promos_item;
      ConstraintLayout applyPromosItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyPromosItemContainer == null) {
        break missingId;
      }

      id = R.id.g_quantity_with_date;
      Group quantityWithDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (quantityWithDateGroup == null) {
        break missingId;
      }

      id = R.id.ib_in_favorites_cart;
      AppCompatImageButton favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      AppCompatImageView increaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (increaseIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_cart;
      AppCompatImageView productCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (productCartIcon == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView reduceIcon = ViewBindings.findChildViewById(rootView, id);
      if (reduceIcon == null) {
        break missingId;
      }

      id = R.id.iv_wellness;
      AppCompatImageView wellnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (wellnessIcon == null) {
        break missingId;
      }

      id = R.id.separator_cart;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_apply_promo_item;
      TextView applyPromoItemText = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoItemText == null) {
        break missingId;
      }

      id = R.id.tv_art_cart;
      TextView artCartText = ViewBindings.findChildViewById(rootView, id);
      if (artCartText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_limit;
      TextView deliveryLimitText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLimitText == null) {
        break missingId;
      }

      id = R.id.tv_future_delivery_date_button;
      TextView futureDeliveryDateButton = ViewBindings.findChildViewById(rootView, id);
      if (futureDeliveryDateButton == null) {
        break missingId;
      }

      id = R.id.tv_future_delivery_date_message;
      TextView futureDeliveryDateMessage = ViewBindings.findChildViewById(rootView, id);
      if (futureDeliveryDateMessage == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_promo_article;
      TextView promoArticleText = ViewBindings.findChildViewById(rootView, id);
      if (promoArticleText == null) {
        break missingId;
      }

      id = R.id.tv_promo_article_button;
      TextView promoArticleButton = ViewBindings.findChildViewById(rootView, id);
      if (promoArticleButton == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.tv_quantity_with_date;
      TextView quantityWithDateText = ViewBindings.findChildViewById(rootView, id);
      if (quantityWithDateText == null) {
        break missingId;
      }

      id = R.id.tv_title_product_cart;
      TextView productCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCartTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_price;
      TextView yourPriceText = ViewBindings.findChildViewById(rootView, id);
      if (yourPriceText == null) {
        break missingId;
      }

      id = R.id.v_apply_promos_white_back_item;
      View applyPromosBackground = ViewBindings.findChildViewById(rootView, id);
      if (applyPromosBackground == null) {
        break missingId;
      }

      id = R.id.v_back_bottom_cart;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.v_delivery_limit_white_back_item;
      View deliveryLimitBackground = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLimitBackground == null) {
        break missingId;
      }

      id = R.id.v_future_delivery_date_back;
      View futureDeliveryDateBackground = ViewBindings.findChildViewById(rootView, id);
      if (futureDeliveryDateBackground == null) {
        break missingId;
      }

      id = R.id.v_go_to_product_helper;
      View productHelper = ViewBindings.findChildViewById(rootView, id);
      if (productHelper == null) {
        break missingId;
      }

      id = R.id.v_promo_article_back;
      View promoArticleBackground = ViewBindings.findChildViewById(rootView, id);
      if (promoArticleBackground == null) {
        break missingId;
      }

      id = R.id.b_replace;
      MaterialButton bReplace = ViewBindings.findChildViewById(rootView, id);
      if (bReplace == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_replace;
      Group groupReplace = ViewBindings.findChildViewById(rootView, id);
      if (groupReplace == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.tv_apply_promo_more;
      TextView tvApplyPromoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPromoMore == null) {
        break missingId;
      }

      // From here on the lookups only make their views required; none of these references reach
      // the constructor, so a layout without any of them fails to bind even though no field holds
      // it.
      id = R.id.br_quantity_with_date;
      Barrier brQuantityWithDate = ViewBindings.findChildViewById(rootView, id);
      if (brQuantityWithDate == null) {
        break missingId;
      }

      id = R.id.iv_apply_promos_item;
      AppCompatImageView ivApplyPromosItem = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyPromosItem == null) {
        break missingId;
      }

      id = R.id.iv_delivery_limit_item;
      AppCompatImageView ivDeliveryLimitItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryLimitItem == null) {
        break missingId;
      }

      id = R.id.iv_future_delivery_date;
      AppCompatImageView ivFutureDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFutureDeliveryDate == null) {
        break missingId;
      }

      id = R.id.iv_promo_article;
      AppCompatImageView ivPromoArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoArticle == null) {
        break missingId;
      }

      id = R.id.iv_selected_apply_promos_item;
      AppCompatImageView ivSelectedApplyPromosItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedApplyPromosItem == null) {
        break missingId;
      }

      id = R.id.sp_prices_bottom;
      Space spPricesBottom = ViewBindings.findChildViewById(rootView, id);
      if (spPricesBottom == null) {
        break missingId;
      }

      id = R.id.sp_quantity_with_date;
      Space spQuantityWithDate = ViewBindings.findChildViewById(rootView, id);
      if (spQuantityWithDate == null) {
        break missingId;
      }

      id = R.id.title_panel;
      ConstraintLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.tv_label_points;
      TextView tvLabelPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPoints == null) {
        break missingId;
      }

      id = R.id.tv_label_your_price;
      TextView tvLabelYourPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYourPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemProductInnerCartBinding((ConstraintLayout) rootView, deliveryLimitContainer,
          futureDeliveryDateContainer, promoArticleContainer, applyPromosItemContainer,
          quantityWithDateGroup, favoritesButton, increaseIcon, productCartIcon, reduceIcon,
          wellnessIcon, separator, applyPromoItemText, artCartText, dateText, deliveryLimitText,
          futureDeliveryDateButton, futureDeliveryDateMessage, priceLabel, pointsText, priceText,
          promoArticleText, promoArticleButton, quantityText, quantityWithDateText,
          productCartTitle, yourPriceText, applyPromosBackground, bottomBackground,
          deliveryLimitBackground, futureDeliveryDateBackground, productHelper,
          promoArticleBackground, bReplace, divider, groupReplace, viewOverlay, tvApplyPromoMore);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception text names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
