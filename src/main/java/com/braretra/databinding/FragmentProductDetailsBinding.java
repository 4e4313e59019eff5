/*
 * Gives typed access to the views of the product details layout, so callers need no id lookups of
 * their own. inflate builds R.layout.fragment_product_details, can add the result to a parent, and
 * then hands the root to bind. bind searches the root's subtree for 47 required ids in a fixed
 * order and passes the found views to the private constructor. The first absent id stops the
 * search and throws a NullPointerException naming it, so a binding object exists only when every
 * field holds a view. The fields keep the view objects found at bind time and are never looked up
 * again.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

import recycler.coverflow.RecyclerCoverFlow;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Holds the layout's top view. bind casts the given root to ConstraintLayout only after every
   * lookup has passed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addReviewButton;

  @NonNull
  public final MaterialButton askQuestionButton;

  @NonNull
  public final LinearLayout combineContainer;

  @NonNull
  public final LinearLayout reviewsContainer;

  @NonNull
  public final LinearLayout similarContainer;

  @NonNull
  public final FrameLayout storiesContainer;

  @NonNull
  public final View gradientView;

  @NonNull
  public final RecyclerCoverFlow imagesCoverFlow;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatImageView favoriteImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final PageIndicator pageIndicator;

  public final LinearLayout productActionPanel;

  public final TextView productActionText;

  public final LinearLayout productDetailsContainer;

  public final LinearLayout productDetailsPanel;

  public final FrameLayout productNotFound;

  public final AppCompatImageView productTitleArrow;

  public final FrameLayout productTitlePanel;

  public final LinearLayout productVariantsPanel;

  public final LinearLayout productsDetailsInfoContainer;

  public final ConstraintLayout productsHeaderContainer;

  public final LinearLayout reviewsEmpty;

  public final LinearLayout reviewsPanel;

  public final RecyclerView reviewsRecycler;

  public final AppCompatTextView reviewsShowAll;

  public final TextView reviewsTitle;

  public final FrameLayout singleReviewContainer;

  public final RecyclerView combineRecycler;

  public final RecyclerView similarRecycler;

  public final LinearLayout scrollContentView;

  public final NestedScrollView scrollView;

  public final Space headerSpace;

  public final TextView combineText;

  public final TextView productActionLabel;

  public final TextView promoMoreText;

  public final TextView similarText;

  public final View actionView;

  public final View backDetailsView;

  public final View backHeaderView;

  public final View favoritesView;

  public final View notFoundBackView;

  public final View shareView;

  /**
   * Typed as FrameLayout here, while FragmentProductFastBuyBinding looks up the same id as a
   * LinearLayout. Each binding casts the found view to its own declared type, so the view under
   * this id in this layout must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull 
  public final FrameLayout buttonsContainer;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final FrameLayout variantsContainer;

  /**
   * Called only from bind, after all lookups have succeeded. It stores the references without
   * checking them, so the non-null guarantee rests entirely on bind. The parameter order must
   * match the argument list in bind exactly: many parameters share a type (LinearLayout, View,
   * TextView, FrameLayout), so a swap would still compile but wire the wrong views.
   */
  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addReviewButton, @NonNull MaterialButton askQuestionButton,
      @NonNull LinearLayout combineContainer, @NonNull LinearLayout reviewsContainer,
      @NonNull LinearLayout similarContainer, @NonNull FrameLayout storiesContainer,
      @NonNull View gradientView, @NonNull RecyclerCoverFlow imagesCoverFlow,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView favoriteImage,
      @NonNull AppCompatImageView shareImage, @NonNull PageIndicator pageIndicator,
      @NonNull LinearLayout productActionPanel, @NonNull TextView productActionText,
      @NonNull LinearLayout productDetailsContainer, @NonNull LinearLayout productDetailsPanel,
      @NonNull FrameLayout productNotFound, @NonNull AppCompatImageView productTitleArrow,
      @NonNull FrameLayout productTitlePanel, @NonNull LinearLayout productVariantsPanel,
      @NonNull LinearLayout productsDetailsInfoContainer,
      @NonNull ConstraintLayout productsHeaderContainer, @NonNull LinearLayout reviewsEmpty,
      @NonNull LinearLayout reviewsPanel, @NonNull RecyclerView reviewsRecycler,
      @NonNull AppCompatTextView reviewsShowAll, @NonNull TextView reviewsTitle,
      @NonNull FrameLayout singleReviewContainer, @NonNull RecyclerView combineRecycler,
      @NonNull RecyclerView similarRecycler, @NonNull LinearLayout scrollContentView,
      @NonNull NestedScrollView scrollView, @NonNull Space headerSpace,
      @NonNull TextView combineText, @NonNull TextView productActionLabel,
      @NonNull TextView promoMoreText, @NonNull TextView similarText, @NonNull View actionView,
      @NonNull View backDetailsView, @NonNull View backHeaderView, @NonNull View favoritesView,
      @NonNull View notFoundBackView, @NonNull View shareView,
          @NonNull FrameLayout buttonsContainer, @NonNull FrameLayout priceContainer,
          @NonNull LinearLayout titleContainer, @NonNull FrameLayout variantsContainer) {
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.askQuestionButton = askQuestionButton;
    this.combineContainer = combineContainer;
    this.reviewsContainer = reviewsContainer;
    this.similarContainer = similarContainer;
    this.storiesContainer = storiesContainer;
    this.gradientView = gradientView;
    this.imagesCoverFlow = imagesCoverFlow;
    this.arrowImage = arrowImage;
    this.favoriteImage = favoriteImage;
    this.shareImage = shareImage;
    this.pageIndicator = pageIndicator;
    this.productActionPanel = productActionPanel;
    this.productActionText = productActionText;
    this.productDetailsContainer = productDetailsContainer;
    this.productDetailsPanel = productDetailsPanel;
    this.productNotFound = productNotFound;
    this.productTitleArrow = productTitleArrow;
    this.productTitlePanel = productTitlePanel;
    this.productVariantsPanel = productVariantsPanel;
    this.productsDetailsInfoContainer = productsDetailsInfoContainer;
    this.productsHeaderContainer = productsHeaderContainer;
    this.reviewsEmpty = reviewsEmpty;
    this.reviewsPanel = reviewsPanel;
    this.reviewsRecycler = reviewsRecycler;
    this.reviewsShowAll = reviewsShowAll;
    this.reviewsTitle = reviewsTitle;
    this.singleReviewContainer = singleReviewContainer;
    this.combineRecycler = combineRecycler;
    this.similarRecycler = similarRecycler;
    this.scrollContentView = scrollContentView;
    this.scrollView = scrollView;
    this.headerSpace = headerSpace;
    this.combineText = combineText;
    this.productActionLabel = productActionLabel;
    this.promoMoreText = promoMoreText;
    this.similarText = similarText;
    this.actionView = actionView;
    this.backDetailsView = backDetailsView;
    this.backHeaderView = backHeaderView;
    this.favoritesView = favoritesView;
    this.notFoundBackView = notFoundBackView;
    this.shareView = shareView;
    this.buttonsContainer = buttonsContainer;
    this.priceContainer = priceContainer;
    this.titleContainer = titleContainer;
    this.variantsContainer = variantsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout through a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because the method calls addView on it directly.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // parent while leaving the attach step to the check below. As a result, the returned view is
    // always the inflated root and not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      // Adds the view as parent's last child, using the layout parameters created during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after the attach. If a view is missing, the exception is thrown even though the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Builds a binding around a root inflated anywhere, provided the root is a ConstraintLayout
   * whose descendants include every required id.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block separates success from failure. Each break jumps past the return to the
    // error path, with id still holding the id that was not found. Reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.b_add_review_product;
      // findChildViewById searches rootView's descendants for the id and returns null when nothing
      // matches. The generic result is cast to the declared type at this assignment, so a view of
      // the wrong type throws ClassCastException instead of reaching the null check.
      MaterialButton addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.b_ask_question_product;
      MaterialButton askQuestionButton = ViewBindings.findChildViewById(rootView, id);
      // The order of lookups decides the message. For example, if b_add_review_product is found
      // but b_ask_question_product is not, the exception names b_ask_question_product and no later
      // id is checked.
      if (askQuestionButton == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of id name, from b_add_review_product to
      // view_product_details_variants_container. When several views are missing, the one reported
      // is the first in that order.
      id = R.id.container_combine;
      LinearLayout combineContainer = ViewBindings.findChildViewById(rootView, id);
      if (combineContainer == null) {
        break missingId;
      }

      id = R.id.container_reviews;
      LinearLayout reviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContainer == null) {
        break missingId;
      }

      id = R.id.container_similar;
      LinearLayout similarContainer = ViewBindings.findChildViewById(rootView, id);
      if (similarContainer == null) {
        break missingId;
      }

      id = R.id.container_stories;
      FrameLayout storiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (storiesContainer == null) {
        break missingId;
      }

      id = R.id.gradient_details;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.images_cover_flow;
      // Library view types are checked in the same way. The view under images_cover_flow must be a
      // RecyclerCoverFlow or a subclass, or the assignment throws before the null check.
      RecyclerCoverFlow imagesCoverFlow = ViewBindings.findChildViewById(rootView, id);
      if (imagesCoverFlow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_details;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.iv_favorite_details;
      AppCompatImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.iv_share_details;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      // PageIndicator is another library type that is resolved through the same generic cast, so a
      // plain View with this id would fail at the assignment.
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.product_action_panel;
      LinearLayout productActionPanel = ViewBindings.findChildViewById(rootView, id);
      if (productActionPanel == null) {
        break missingId;
      }

      id = R.id.product_action_text;
      TextView productActionText = ViewBindings.findChildViewById(rootView, id);
      if (productActionText == null) {
        break missingId;
      }

      id = R.id.product_details_container;
      LinearLayout productDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsContainer == null) {
        break missingId;
      }

      id = R.id.product_details_panel;
      LinearLayout productDetailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPanel == null) {
        break missingId;
      }

      id = R.id.product_not_found;
      // Every view listed here is required, including ones a screen may keep hidden. The lookup
      // fails only when the id is absent from the tree, not when the view is invisible or gone.
      FrameLayout productNotFound = ViewBindings.findChildViewById(rootView, id);
      if (productNotFound == null) {
        break missingId;
      }

      id = R.id.product_title_arrow;
      AppCompatImageView productTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (productTitleArrow == null) {
        break missingId;
      }

      id = R.id.product_title_panel;
      FrameLayout productTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (productTitlePanel == null) {
        break missingId;
      }

      id = R.id.product_variants_panel;
      LinearLayout productVariantsPanel = ViewBindings.findChildViewById(rootView, id);
      if (productVariantsPanel == null) {
        break missingId;
      }

      id = R.id.products_details_info_container;
      LinearLayout productsDetailsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsDetailsInfoContainer == null) {
        break missingId;
      }

      id = R.id.products_header_container;
      ConstraintLayout productsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.products_reviews_empty;
      LinearLayout reviewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (reviewsEmpty == null) {
        break missingId;
      }

      id = R.id.products_reviews_panel;
      LinearLayout reviewsPanel = ViewBindings.findChildViewById(rootView, id);
      if (reviewsPanel == null) {
        break missingId;
      }

      id = R.id.products_reviews_recycle_view;
      RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      id = R.id.products_reviews_show_all;
      AppCompatTextView reviewsShowAll = ViewBindings.findChildViewById(rootView, id);
      if (reviewsShowAll == null) {
        break missingId;
      }

      id = R.id.products_reviews_title;
      TextView reviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTitle == null) {
        break missingId;
      }

      id = R.id.products_single_review_container;
      FrameLayout singleReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleReviewContainer == null) {
        break missingId;
      }

      id = R.id.rv_combine;
      RecyclerView combineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (combineRecycler == null) {
        break missingId;
      }

      id = R.id.rv_similar;
      RecyclerView similarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (similarRecycler == null) {
        break missingId;
      }

      id = R.id.scroll_content_view;
      LinearLayout scrollContentView = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The lookup finds the scroll view and its content view through the root like any other
      // descendant; nesting depth does not matter to findChildViewById.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_header_details;
      Space headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.tv_combine;
      TextView combineText = ViewBindings.findChildViewById(rootView, id);
      if (combineText == null) {
        break missingId;
      }

      id = R.id.tv_product_action;
      TextView productActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (productActionLabel == null) {
        break missingId;
      }

      id = R.id.tv_promo_more;
      TextView promoMoreText = ViewBindings.findChildViewById(rootView, id);
      if (promoMoreText == null) {
        break missingId;
      }

      id = R.id.tv_similar;
      TextView similarText = ViewBindings.findChildViewById(rootView, id);
      if (similarText == null) {
        break missingId;
      }

      id = R.id.v_action;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.v_back_details;
      View backDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (backDetailsView == null) {
        break missingId;
      }

      id = R.id.v_back_header_details;
      View backHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (backHeaderView == null) {
        break missingId;
      }

      id = R.id.v_favorites_details;
      View favoritesView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesView == null) {
        break missingId;
      }

      id = R.id.v_not_found_back;
      View notFoundBackView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundBackView == null) {
        break missingId;
      }

      id = R.id.v_share_details;
      View shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.view_product_details_buttons_container;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.view_product_details_price_container;
      FrameLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.view_product_details_title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.view_product_details_variants_container;
      // This is the last lookup. If it passes, every local declared in the block is non-null when
      // control reaches the constructor call.
      FrameLayout variantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      // The cast of rootView is the final step. The arguments must follow the constructor's
      // parameter order one for one.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, addReviewButton,
          askQuestionButton, combineContainer, reviewsContainer, similarContainer, storiesContainer,
          gradientView, imagesCoverFlow, arrowImage, favoriteImage, shareImage, pageIndicator,
          productActionPanel, productActionText, productDetailsContainer, productDetailsPanel,
          productNotFound, productTitleArrow, productTitlePanel, productVariantsPanel,
          productsDetailsInfoContainer, productsHeaderContainer, reviewsEmpty, reviewsPanel,
          reviewsRecycler, reviewsShowAll, reviewsTitle, singleReviewContainer, combineRecycler,
          similarRecycler, scrollContentView, scrollView, headerSpace, combineText,
          productActionLabel, promoMoreText, similarText, actionView, backDetailsView,
          backHeaderView, favoritesView, notFoundBackView, shareView, buttonsContainer, priceContainer, titleContainer, variantsContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name. The message therefore
    // reads like "Missing required view with ID: <package>:id/v_share_details" rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null. It either returns a fully filled binding or ends with
    // this exception, so callers never receive a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
