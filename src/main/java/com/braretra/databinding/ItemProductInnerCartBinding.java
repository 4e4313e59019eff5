/*
 * Holds typed references to the views of the item_product_inner_cart layout so callers can reach
 * each view without repeated id lookups. A caller gets an instance from inflate, which creates the
 * layout and hands its root to bind, or from bind alone on a root that is already inflated. bind
 * resolves every required child by id in a fixed order. It either passes them all to the private
 * constructor or throws for the first one that is absent, so a returned binding never has a null
 * field. The class only stores the references and never changes the views.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

/**
 * Instances are immutable, since every field is final and set once in the constructor. To reach
 * the views of another copy of this layout, bind that copy's root instead of reusing an instance.
 */
public final class ItemProductInnerCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as cartContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id b_replace. Field names do not always match the layout ids, so search the
   * layout by the id used in bind, not by the field name.
   */
  @NonNull
  public final View replaceView;

  /**
   * A ConstraintLayout Barrier only marks an edge computed from the views it references; it draws
   * nothing, and other views are positioned against it.
   */
  @NonNull
  public final Barrier quantityWithDateBarrier;

  @NonNull
  public final ConstraintLayout autoOrderContainer;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cartContainer;

  @NonNull
  public final ConstraintLayout promoArticleContainer;

  /**
   * Its id is g_apply_promos_item, but it is typed and cast as a ConstraintLayout, not a Group.
   */
  @NonNull
  public final ConstraintLayout applyPromosContainer;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility applies to every
   * view it references.
   */
  @NonNull
  public final Group quantityWithDateGroup;

  @NonNull
  public final Group replaceGroup;

  @NonNull
  public final AppCompatImageButton inFavoritesCartButton;

  @NonNull
  public final AppCompatImageView applyPromosItemImage;

  @NonNull
  public final AppCompatImageView autoOrderImage;

  @NonNull
  public final AppCompatImageView increaseImage;

  @NonNull
  public final AppCompatImageView productCartImage;

  @NonNull
  public final AppCompatImageView promoArticleImage;

  @NonNull
  public final AppCompatImageView reduceImage;

  @NonNull
  public final AppCompatImageView replaceImage;

  @NonNull
  public final AppCompatImageView selectedApplyPromosItemImage;

  @NonNull
  public final View separatorCart;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space pricesBottomSpace;

  @NonNull
  public final Space quantityWithDateSpace;

  @NonNull
  public final ConstraintLayout titlePanel;

  @NonNull
  public final TextView applyPromoItemText;

  @NonNull
  public final TextView applyPromoMoreText;

  @NonNull
  public final TextView artCartText;

  @NonNull
  public final TextView autoOrderButtonText;

  @NonNull
  public final TextView autoOrderCountText;

  @NonNull
  public final TextView autoOrderMessageText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView labelPointsText;

  @NonNull
  public final TextView labelPriceText;

  @NonNull
  public final TextView labelYourPriceText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView promoArticleText;

  @NonNull
  public final TextView promoArticleButtonText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView quantityWithDateText;

  @NonNull
  public final TextView replaceText;

  @NonNull
  public final TextView titleProductCartText;

  @NonNull
  public final TextView yourPriceText;

  @NonNull
  public final View applyPromosWhiteBackView;

  @NonNull
  public final View autoOrderBackView;

  @NonNull
  public final View backBottomCartView;

  @NonNull
  public final View goToProductHelperView;

  @NonNull
  public final View promoArticleBackView;

  /**
   * Private, so bind is the only way to build an instance. The parameters follow the field order,
   * and each argument has already been checked non-null by bind.
   */
  private ItemProductInnerCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View replaceView, @NonNull Barrier quantityWithDateBarrier,
      @NonNull ConstraintLayout autoOrderContainer, @NonNull ConstraintLayout cartContainer,
      @NonNull ConstraintLayout promoArticleContainer,
      @NonNull ConstraintLayout applyPromosContainer, @NonNull Group quantityWithDateGroup,
      @NonNull Group replaceGroup, @NonNull AppCompatImageButton inFavoritesCartButton,
      @NonNull AppCompatImageView applyPromosItemImage, @NonNull AppCompatImageView autoOrderImage,
      @NonNull AppCompatImageView increaseImage, @NonNull AppCompatImageView productCartImage,
      @NonNull AppCompatImageView promoArticleImage, @NonNull AppCompatImageView reduceImage,
      @NonNull AppCompatImageView replaceImage,
      @NonNull AppCompatImageView selectedApplyPromosItemImage, @NonNull View separatorCart,
      @NonNull Space pricesBottomSpace, @NonNull Space quantityWithDateSpace,
      @NonNull ConstraintLayout titlePanel, @NonNull TextView applyPromoItemText,
      @NonNull TextView applyPromoMoreText, @NonNull TextView artCartText,
      @NonNull TextView autoOrderButtonText, @NonNull TextView autoOrderCountText,
      @NonNull TextView autoOrderMessageText, @NonNull TextView dateText,
      @NonNull TextView labelPointsText, @NonNull TextView labelPriceText,
      @NonNull TextView labelYourPriceText, @NonNull TextView pointsText,
      @NonNull TextView priceText, @NonNull TextView promoArticleText,
      @NonNull TextView promoArticleButtonText, @NonNull TextView quantityText,
      @NonNull TextView quantityWithDateText, @NonNull TextView replaceText,
      @NonNull TextView titleProductCartText, @NonNull TextView yourPriceText,
      @NonNull View applyPromosWhiteBackView, @NonNull View autoOrderBackView,
      @NonNull View backBottomCartView, @NonNull View goToProductHelperView,
      @NonNull View promoArticleBackView) {
    this.rootView = rootView;
    this.replaceView = replaceView;
    this.quantityWithDateBarrier = quantityWithDateBarrier;
    this.autoOrderContainer = autoOrderContainer;
    this.cartContainer = cartContainer;
    this.promoArticleContainer = promoArticleContainer;
    this.applyPromosContainer = applyPromosContainer;
    this.quantityWithDateGroup = quantityWithDateGroup;
    this.replaceGroup = replaceGroup;
    this.inFavoritesCartButton = inFavoritesCartButton;
    this.applyPromosItemImage = applyPromosItemImage;
    this.autoOrderImage = autoOrderImage;
    this.increaseImage = increaseImage;
    this.productCartImage = productCartImage;
    this.promoArticleImage = promoArticleImage;
    this.reduceImage = reduceImage;
    this.replaceImage = replaceImage;
    this.selectedApplyPromosItemImage = selectedApplyPromosItemImage;
    this.separatorCart = separatorCart;
    this.pricesBottomSpace = pricesBottomSpace;
    this.quantityWithDateSpace = quantityWithDateSpace;
    this.titlePanel = titlePanel;
    this.applyPromoItemText = applyPromoItemText;
    this.applyPromoMoreText = applyPromoMoreText;
    this.artCartText = artCartText;
    this.autoOrderButtonText = autoOrderButtonText;
    this.autoOrderCountText = autoOrderCountText;
    this.autoOrderMessageText = autoOrderMessageText;
    this.dateText = dateText;
    this.labelPointsText = labelPointsText;
    this.labelPriceText = labelPriceText;
    this.labelYourPriceText = labelYourPriceText;
    this.pointsText = pointsText;
    this.priceText = priceText;
    this.promoArticleText = promoArticleText;
    this.promoArticleButtonText = promoArticleButtonText;
    this.quantityText = quantityText;
    this.quantityWithDateText = quantityWithDateText;
    this.replaceText = replaceText;
    this.titleProductCartText = titleProductCartText;
    this.yourPriceText = yourPriceText;
    this.applyPromosWhiteBackView = applyPromosWhiteBackView;
    this.autoOrderBackView = autoOrderBackView;
    this.backBottomCartView = backBottomCartView;
    this.goToProductHelperView = goToProductHelperView;
    this.promoArticleBackView = promoArticleBackView;
  }

  /**
   * Returns the top view of the layout, to be attached to a parent or handed to whatever displays
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a new copy of the layout and binds it. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemProductInnerCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new layout root rather than parent, while
    // a non-null parent still supplies the layout parameters. Attaching is done separately just
    // below.
    View root = inflater.inflate(R.layout.item_product_inner_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout, or the casts throw
   * ClassCastException. The result is a fully populated binding, or a NullPointerException naming
   * the first id in lookup order that is missing.
   */
  @NonNull
  public static ItemProductInnerCartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // A break leaves this labeled block and jumps to the error path after it. The block never
    // finishes normally, because its last statement returns.
    missingId: {
      id = R.id.b_replace;
      // findChildViewById searches below rootView. Its result is cast to the declared local type,
      // so a view that has the right id but a different class throws ClassCastException instead of
      // yielding null.
      View replaceView = ViewBindings.findChildViewById(rootView, id);
      // Example: if b_replace is found but br_quantity_with_date is not, id keeps the
      // br_quantity_with_date value. The thrown message then ends with that resource's name, and
      // no later lookup runs.
      if (replaceView == null) {
        break missingId;
      }

      id = R.id.br_quantity_with_date;
      Barrier quantityWithDateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (quantityWithDateBarrier == null) {
        break missingId;
      }

      id = R.id.container_auto_order;
      ConstraintLayout autoOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderContainer == null) {
        break missingId;
      }

      // No id is set or checked here, because the container is the root itself. A root of the
      // wrong type fails with ClassCastException at this cast, not with the missing-view message.
      ConstraintLayout cartContainer = (ConstraintLayout) rootView;

      id = R.id.container_promo_article;
      ConstraintLayout promoArticleContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoArticleContainer == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so the view declared under this id must be that type (or a
      // subclass) despite its prefix.
      id = R.id.g_apply_promos_item;
      ConstraintLayout applyPromosContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyPromosContainer == null) {
        break missingId;
      }

      // The Group is looked up like any other child, and a missing Group fails the whole bind.
      id = R.id.g_quantity_with_date;
      Group quantityWithDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (quantityWithDateGroup == null) {
        break missingId;
      }

      id = R.id.group_replace;
      Group replaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (replaceGroup == null) {
        break missingId;
      }

      // The only AppCompatImageButton in the layout; the other images are resolved as
      // AppCompatImageView.
      id = R.id.ib_in_favorites_cart;
      AppCompatImageButton inFavoritesCartButton = ViewBindings.findChildViewById(rootView, id);
      if (inFavoritesCartButton == null) {
        break missingId;
      }

      id = R.id.iv_apply_promos_item;
      AppCompatImageView applyPromosItemImage = ViewBindings.findChildViewById(rootView, id);
      if (applyPromosItemImage == null) {
        break missingId;
      }

      id = R.id.iv_auto_order;
      AppCompatImageView autoOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderImage == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      AppCompatImageView increaseImage = ViewBindings.findChildViewById(rootView, id);
      if (increaseImage == null) {
        break missingId;
      }

      id = R.id.iv_product_cart;
      AppCompatImageView productCartImage = ViewBindings.findChildViewById(rootView, id);
      if (productCartImage == null) {
        break missingId;
      }

      id = R.id.iv_promo_article;
      AppCompatImageView promoArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (promoArticleImage == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      AppCompatImageView reduceImage = ViewBindings.findChildViewById(rootView, id);
      if (reduceImage == null) {
        break missingId;
      }

      id = R.id.iv_replace;
      AppCompatImageView replaceImage = ViewBindings.findChildViewById(rootView, id);
      if (replaceImage == null) {
        break missingId;
      }

      id = R.id.iv_selected_apply_promos_item;
      AppCompatImageView selectedApplyPromosItemImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedApplyPromosItemImage == null) {
        break missingId;
      }

      id = R.id.separator_cart;
      View separatorCart = ViewBindings.findChildViewById(rootView, id);
      if (separatorCart == null) {
        break missingId;
      }

      id = R.id.sp_prices_bottom;
      Space pricesBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (pricesBottomSpace == null) {
        break missingId;
      }

      id = R.id.sp_quantity_with_date;
      Space quantityWithDateSpace = ViewBindings.findChildViewById(rootView, id);
      if (quantityWithDateSpace == null) {
        break missingId;
      }

      // titlePanel is a nested ConstraintLayout. Because findChildViewById searches below
      // rootView, its own children are resolved through rootView as well, not through this panel.
      id = R.id.title_panel;
      ConstraintLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.tv_apply_promo_item;
      TextView applyPromoItemText = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoItemText == null) {
        break missingId;
      }

      id = R.id.tv_apply_promo_more;
      TextView applyPromoMoreText = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoMoreText == null) {
        break missingId;
      }

      id = R.id.tv_art_cart;
      TextView artCartText = ViewBindings.findChildViewById(rootView, id);
      if (artCartText == null) {
        break missingId;
      }

      id = R.id.tv_auto_order_button;
      TextView autoOrderButtonText = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderButtonText == null) {
        break missingId;
      }

      id = R.id.tv_auto_order_count;
      TextView autoOrderCountText = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderCountText == null) {
        break missingId;
      }

      id = R.id.tv_auto_order_message;
      TextView autoOrderMessageText = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderMessageText == null) {
        break missingId;
      }

      // From here through tv_your_price, every lookup is typed only as TextView, so any TextView
      // subclass declared under these ids is accepted.
      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_label_points;
      TextView labelPointsText = ViewBindings.findChildViewById(rootView, id);
      if (labelPointsText == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView labelPriceText = ViewBindings.findChildViewById(rootView, id);
      if (labelPriceText == null) {
        break missingId;
      }

      id = R.id.tv_label_your_price;
      TextView labelYourPriceText = ViewBindings.findChildViewById(rootView, id);
      if (labelYourPriceText == null) {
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
      TextView promoArticleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (promoArticleButtonText == null) {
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

      id = R.id.tv_replace;
      TextView replaceText = ViewBindings.findChildViewById(rootView, id);
      if (replaceText == null) {
        break missingId;
      }

      id = R.id.tv_title_product_cart;
      TextView titleProductCartText = ViewBindings.findChildViewById(rootView, id);
      if (titleProductCartText == null) {
        break missingId;
      }

      id = R.id.tv_your_price;
      TextView yourPriceText = ViewBindings.findChildViewById(rootView, id);
      if (yourPriceText == null) {
        break missingId;
      }

      // Plain View fields such as this one are accepted whatever concrete class the layout
      // declares, since View is the widest type.
      id = R.id.v_apply_promos_white_back_item;
      View applyPromosWhiteBackView = ViewBindings.findChildViewById(rootView, id);
      if (applyPromosWhiteBackView == null) {
        break missingId;
      }

      id = R.id.v_auto_order_back;
      View autoOrderBackView = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderBackView == null) {
        break missingId;
      }

      id = R.id.v_back_bottom_cart;
      View backBottomCartView = ViewBindings.findChildViewById(rootView, id);
      if (backBottomCartView == null) {
        break missingId;
      }

      id = R.id.v_go_to_product_helper;
      View goToProductHelperView = ViewBindings.findChildViewById(rootView, id);
      if (goToProductHelperView == null) {
        break missingId;
      }

      id = R.id.v_promo_article_back;
      View promoArticleBackView = ViewBindings.findChildViewById(rootView, id);
      if (promoArticleBackView == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly, and they share types,
      // so swapping two TextViews would compile but wire the wrong views. The root is passed
      // twice: as rootView and as cartContainer.
      return new ItemProductInnerCartBinding((ConstraintLayout) rootView, replaceView,
          quantityWithDateBarrier, autoOrderContainer, cartContainer, promoArticleContainer,
          applyPromosContainer, quantityWithDateGroup, replaceGroup, inFavoritesCartButton,
          applyPromosItemImage, autoOrderImage, increaseImage, productCartImage, promoArticleImage,
          reduceImage, replaceImage, selectedApplyPromosItemImage, separatorCart, pricesBottomSpace,
          quantityWithDateSpace, titlePanel, applyPromoItemText, applyPromoMoreText, artCartText,
          autoOrderButtonText, autoOrderCountText, autoOrderMessageText, dateText, labelPointsText,
          labelPriceText, labelYourPriceText, pointsText, priceText, promoArticleText,
          promoArticleButtonText, quantityText, quantityWithDateText, replaceText,
          titleProductCartText, yourPriceText, applyPromosWhiteBackView, autoOrderBackView,
          backBottomCartView, goToProductHelperView, promoArticleBackView);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like
    // "<package>:id/tv_price" for a missing price text.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only signal for a missing view. Code that catches it can read
    // which id was missing from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
