/*
 * Binds the product details screen to typed references. inflate creates the
 * fragment_product_details layout and hands it to bind, which resolves each required child by ID
 * under the ConstraintLayout root and passes them, in a fixed order, to the constructor. The
 * constructor stores them, adds a second name for the not-found panel and resolves the toolbar
 * background on its own with findViewById. The first child that cannot be found stops bind with a
 * NullPointerException naming its ID, so bind returns a binding only when all of its lookups
 * succeed.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.chahinem.pageindicator.PageIndicator;
import com.google.android.material.button.MaterialButton;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The NestedScrollView from scroll_view; bind checks it first, so a layout without it fails
   * before any other child is looked up.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The LinearLayout with ID product_details_panel; like every child here it may sit at any depth
   * under the root, because the lookup searches each child's subtree.
   */
  @NonNull
  public final LinearLayout productDetailsPanel;

  /**
   * RecyclerView from rv_images, checked before page_indicator; if both are missing the message
   * names rv_images.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * A PageIndicator from the imported com.chahinem.pageindicator library, found by page_indicator;
   * the layout must declare that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final LinearLayout productTitlePanel;

  /**
   * FrameLayout from view_product_details_title_container; the binding keeps no reference to
   * anything placed inside it.
   */
  @NonNull
  public final FrameLayout viewProductDetailsTitleContainer;

  @NonNull
  public final AppCompatImageView productTitleArrow;

  /**
   * FrameLayout from view_product_details_price_container, held without any reference to its
   * content, like the title container.
   */
  @NonNull
  public final FrameLayout viewProductDetailsPriceContainer;

  /**
   * FrameLayout from product_details_container, treated the same way as the two containers above.
   */
  @NonNull
  public final FrameLayout productDetailsContainer;

  @NonNull
  public final RecyclerView rvCards;

  /**
   * LinearLayout from container_reviews; the review views listed after it are looked up from the
   * root by their own IDs, not through this field.
   */
  @NonNull
  public final LinearLayout containerReviews;

  @NonNull
  public final TextView productsReviewsTitle;

  /**
   * The banner, its content, the count TextView and the items each come from a separate ID lookup,
   * so a missing ID among them is reported by its own name.
   */
  @NonNull
  public final LinearLayout productsReviewMediaBanner;

  @NonNull
  public final LinearLayout productsReviewMediaBannerContent;

  @NonNull
  public final TextView productsReviewMediaBannerCount;

  @NonNull
  public final LinearLayout productsReviewMediaBannerItems;

  /**
   * RecyclerView from products_reviews_recycle_view; the field name follows that ID's spelling.
   */
  @NonNull
  public final RecyclerView productsReviewsRecycleView;

  /**
   * Required by bind like every other constructor argument; this binding has no optional lookups.
   */
  @NonNull
  public final LinearLayout productsReviewsEmpty;

  /**
   * The three MaterialButtons from products_reviews_show_all, b_add_review_product and
   * b_ask_question_product are looked up in that order, after the review list views.
   */
  @NonNull
  public final MaterialButton productsReviewsShowAll;

  @NonNull
  public final MaterialButton bAddReviewProduct;

  @NonNull
  public final MaterialButton bAskQuestionProduct;

  /**
   * containerSimilar, containerCombine and containerRecommendations each pair with the
   * RecyclerView declared after them; bind looks up the container and then the list for each pair.
   */
  @NonNull
  public final LinearLayout containerSimilar;

  @NonNull
  public final RecyclerView rvSimilar;

  @NonNull
  public final LinearLayout containerCombine;

  @NonNull
  public final RecyclerView rvCombine;

  @NonNull
  public final LinearLayout containerRecommendations;

  @NonNull
  public final RecyclerView rvRecommendations;

  /**
   * MaterialButton from b_recommendations_show_all, the last of the recommendation views checked.
   */
  @NonNull
  public final MaterialButton bRecommendationsShowAll;

  /**
   * The education, leader cart and catalog groups repeat the LinearLayout then RecyclerView
   * pattern, with IDs ll_education, rv_educ_video, ll_education_files, rv_educ_files,
   * ll_leader_carts, rv_leader_carts, ll_catalogs and rv_catalogs.
   */
  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final RecyclerView rvEducVideo;

  @NonNull
  public final LinearLayout llEducationFiles;

  @NonNull
  public final RecyclerView rvEducFiles;

  @NonNull
  public final LinearLayout llLeaderCarts;

  @NonNull
  public final RecyclerView rvLeaderCarts;

  @NonNull
  public final LinearLayout llCatalogs;

  @NonNull
  public final RecyclerView rvCatalogs;

  /**
   * LinearLayout from product_not_found; notFoundLayout below holds the same object.
   */
  @NonNull
  public final LinearLayout productNotFound;

  /**
   * Typed as plain View, so any view class with ID v_not_found_back satisfies bind; the same holds
   * for the back, share and favorites views below.
   */
  @NonNull
  public final View vNotFoundBack;

  @NonNull
  public final View vBackDetails;

  @NonNull
  public final View vShareDetails;

  @NonNull
  public final View vFavoritesDetails;

  /**
   * AppCompatImageView from iv_favorite_details, distinct from the plain View found by
   * v_favorites_details.
   */
  @NonNull
  public final AppCompatImageView ivFavoriteDetails;

  /**
   * ProgressBar from loading_view; a view of another class with that ID fails bind with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingView;

  /**
   * Second name for productNotFound, assigned from the same constructor argument and never looked
   * up on its own.
   */
  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final FrameLayout containerAddToCart;

  /**
   * FrameLayout from the ID view_product_details_buttons_container, so the field name does not
   * match the ID.
   */
  @NonNull
  public final FrameLayout containerButtons;

  /**
   * Neither a constructor argument nor checked by bind; the constructor fills it with findViewById
   * on the root.
   */
  @NonNull
  public final View toolbarBackground;

  /**
   * Parameter order must match the argument order in bind exactly; many neighbours share a type,
   * such as the LinearLayout and RecyclerView pairs, so a swap compiles and quietly assigns views
   * to the wrong fields.
   */
  public FragmentProductDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout productDetailsPanel,
      @NonNull RecyclerView rvImages, @NonNull PageIndicator pageIndicator,
      @NonNull LinearLayout productTitlePanel,
      @NonNull FrameLayout viewProductDetailsTitleContainer,
      @NonNull AppCompatImageView productTitleArrow,
      @NonNull FrameLayout viewProductDetailsPriceContainer,
      @NonNull FrameLayout productDetailsContainer, @NonNull RecyclerView rvCards,
      @NonNull LinearLayout containerReviews, @NonNull TextView productsReviewsTitle,
      @NonNull LinearLayout productsReviewMediaBanner,
      @NonNull LinearLayout productsReviewMediaBannerContent,
      @NonNull TextView productsReviewMediaBannerCount,
      @NonNull LinearLayout productsReviewMediaBannerItems,
      @NonNull RecyclerView productsReviewsRecycleView, @NonNull LinearLayout productsReviewsEmpty,
      @NonNull MaterialButton productsReviewsShowAll, @NonNull MaterialButton bAddReviewProduct,
      @NonNull MaterialButton bAskQuestionProduct, @NonNull LinearLayout containerSimilar,
      @NonNull RecyclerView rvSimilar, @NonNull LinearLayout containerCombine,
      @NonNull RecyclerView rvCombine, @NonNull LinearLayout containerRecommendations,
      @NonNull RecyclerView rvRecommendations, @NonNull MaterialButton bRecommendationsShowAll,
      @NonNull LinearLayout llEducation, @NonNull RecyclerView rvEducVideo,
      @NonNull LinearLayout llEducationFiles, @NonNull RecyclerView rvEducFiles,
      @NonNull LinearLayout llLeaderCarts, @NonNull RecyclerView rvLeaderCarts,
      @NonNull LinearLayout llCatalogs, @NonNull RecyclerView rvCatalogs,
      @NonNull LinearLayout productNotFound, @NonNull View vNotFoundBack,
      @NonNull View vBackDetails, @NonNull View vShareDetails, @NonNull View vFavoritesDetails,
      @NonNull AppCompatImageView ivFavoriteDetails, @NonNull ProgressBar loadingView,
      @NonNull FrameLayout containerAddToCart,
      @NonNull FrameLayout containerButtons) {
    this.rootLayout = rootLayout;
    // findViewById searches the root and all its descendants; when no view has toolbar_background
    // it returns null, which is stored as is and does not stop construction.
    this.toolbarBackground = rootLayout.findViewById(R.id.toolbar_background);
    this.scrollView = scrollView;
    this.productDetailsPanel = productDetailsPanel;
    this.rvImages = rvImages;
    this.pageIndicator = pageIndicator;
    this.productTitlePanel = productTitlePanel;
    this.viewProductDetailsTitleContainer = viewProductDetailsTitleContainer;
    this.productTitleArrow = productTitleArrow;
    this.viewProductDetailsPriceContainer = viewProductDetailsPriceContainer;
    this.productDetailsContainer = productDetailsContainer;
    this.rvCards = rvCards;
    this.containerReviews = containerReviews;
    this.productsReviewsTitle = productsReviewsTitle;
    this.productsReviewMediaBanner = productsReviewMediaBanner;
    this.productsReviewMediaBannerContent = productsReviewMediaBannerContent;
    this.productsReviewMediaBannerCount = productsReviewMediaBannerCount;
    this.productsReviewMediaBannerItems = productsReviewMediaBannerItems;
    this.productsReviewsRecycleView = productsReviewsRecycleView;
    this.productsReviewsEmpty = productsReviewsEmpty;
    this.productsReviewsShowAll = productsReviewsShowAll;
    this.bAddReviewProduct = bAddReviewProduct;
    this.bAskQuestionProduct = bAskQuestionProduct;
    this.containerSimilar = containerSimilar;
    this.rvSimilar = rvSimilar;
    this.containerCombine = containerCombine;
    this.rvCombine = rvCombine;
    this.containerRecommendations = containerRecommendations;
    this.rvRecommendations = rvRecommendations;
    this.bRecommendationsShowAll = bRecommendationsShowAll;
    this.llEducation = llEducation;
    this.rvEducVideo = rvEducVideo;
    this.llEducationFiles = llEducationFiles;
    this.rvEducFiles = rvEducFiles;
    this.llLeaderCarts = llLeaderCarts;
    this.rvLeaderCarts = rvLeaderCarts;
    this.llCatalogs = llCatalogs;
    this.rvCatalogs = rvCatalogs;
    this.productNotFound = productNotFound;
    this.vNotFoundBack = vNotFoundBack;
    this.vBackDetails = vBackDetails;
    this.vShareDetails = vShareDetails;
    this.vFavoritesDetails = vFavoritesDetails;
    this.ivFavoriteDetails = ivFavoriteDetails;
    this.loadingView = loadingView;
    // The same LinearLayout is stored twice, so both fields always refer to one view.
    this.notFoundLayout = productNotFound;
    this.containerAddToCart = containerAddToCart;
    this.containerButtons = containerButtons;
  }

  /**
   * Returns the ConstraintLayout passed in by bind, the same view inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The only factory that creates the view; there is no single-argument overload, so callers
   * always pass a parent, possibly null.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only gives layout params; addView attaches the view
    // afterwards when asked and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check fails, the break leaves this value for
    // the error message.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and each searches the subtrees of the
      // root's children, not the root itself. For example, if rv_similar is missing, the checks
      // from scroll_view through container_similar pass, the exception names rv_similar, and the
      // later lookups never run.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.product_details_panel;
      LinearLayout productDetailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPanel == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The generic lookup returns the view cast to PageIndicator at this assignment, so an ID
      // found on a view of another class throws ClassCastException rather than breaking to the
      // missing-view path.
      id = R.id.page_indicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.product_title_panel;
      LinearLayout productTitlePanel = ViewBindings.findChildViewById(rootView, id);
      if (productTitlePanel == null) {
        break missingId;
      }

      id = R.id.view_product_details_title_container;
      FrameLayout viewProductDetailsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailsTitleContainer == null) {
        break missingId;
      }

      id = R.id.product_title_arrow;
      AppCompatImageView productTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (productTitleArrow == null) {
        break missingId;
      }

      id = R.id.view_product_details_price_container;
      FrameLayout viewProductDetailsPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewProductDetailsPriceContainer == null) {
        break missingId;
      }

      id = R.id.product_details_container;
      FrameLayout productDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsContainer == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.container_reviews;
      LinearLayout containerReviews = ViewBindings.findChildViewById(rootView, id);
      if (containerReviews == null) {
        break missingId;
      }

      id = R.id.products_reviews_title;
      TextView productsReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsReviewsTitle == null) {
        break missingId;
      }

      id = R.id.products_review_media_banner;
      LinearLayout productsReviewMediaBanner = ViewBindings.findChildViewById(rootView, id);
      if (productsReviewMediaBanner == null) {
        break missingId;
      }

      id = R.id.products_review_media_banner_content;
      LinearLayout productsReviewMediaBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (productsReviewMediaBannerContent == null) {
        break missingId;
      }

      id = R.id.products_review_media_banner_count;
      TextView productsReviewMediaBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (productsReviewMediaBannerCount == null) {
        break missingId;
      }

      id = R.id.products_review_media_banner_items;
      LinearLayout productsReviewMediaBannerItems = ViewBindings.findChildViewById(rootView, id);
      if (productsReviewMediaBannerItems == null) {
        break missingId;
      }

      id = R.id.products_reviews_recycle_view;
      RecyclerView productsReviewsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (productsReviewsRecycleView == null) {
        break missingId;
      }

      id = R.id.products_reviews_empty;
      LinearLayout productsReviewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (productsReviewsEmpty == null) {
        break missingId;
      }

      // Button lookups start here; all three are MaterialButtons, so a plain Button with one of
      // these IDs fails with ClassCastException.
      id = R.id.products_reviews_show_all;
      MaterialButton productsReviewsShowAll = ViewBindings.findChildViewById(rootView, id);
      if (productsReviewsShowAll == null) {
        break missingId;
      }

      id = R.id.b_add_review_product;
      MaterialButton bAddReviewProduct = ViewBindings.findChildViewById(rootView, id);
      if (bAddReviewProduct == null) {
        break missingId;
      }

      id = R.id.b_ask_question_product;
      MaterialButton bAskQuestionProduct = ViewBindings.findChildViewById(rootView, id);
      if (bAskQuestionProduct == null) {
        break missingId;
      }

      id = R.id.container_similar;
      LinearLayout containerSimilar = ViewBindings.findChildViewById(rootView, id);
      if (containerSimilar == null) {
        break missingId;
      }

      id = R.id.rv_similar;
      RecyclerView rvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilar == null) {
        break missingId;
      }

      id = R.id.container_combine;
      LinearLayout containerCombine = ViewBindings.findChildViewById(rootView, id);
      if (containerCombine == null) {
        break missingId;
      }

      id = R.id.rv_combine;
      RecyclerView rvCombine = ViewBindings.findChildViewById(rootView, id);
      if (rvCombine == null) {
        break missingId;
      }

      id = R.id.container_recommendations;
      LinearLayout containerRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (containerRecommendations == null) {
        break missingId;
      }

      id = R.id.rv_recommendations;
      RecyclerView rvRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendations == null) {
        break missingId;
      }

      id = R.id.b_recommendations_show_all;
      MaterialButton bRecommendationsShowAll = ViewBindings.findChildViewById(rootView, id);
      if (bRecommendationsShowAll == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = ViewBindings.findChildViewById(rootView, id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.rv_educ_video;
      RecyclerView rvEducVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvEducVideo == null) {
        break missingId;
      }

      id = R.id.ll_education_files;
      LinearLayout llEducationFiles = ViewBindings.findChildViewById(rootView, id);
      if (llEducationFiles == null) {
        break missingId;
      }

      id = R.id.rv_educ_files;
      RecyclerView rvEducFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvEducFiles == null) {
        break missingId;
      }

      id = R.id.ll_leader_carts;
      LinearLayout llLeaderCarts = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderCarts == null) {
        break missingId;
      }

      id = R.id.rv_leader_carts;
      RecyclerView rvLeaderCarts = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderCarts == null) {
        break missingId;
      }

      id = R.id.ll_catalogs;
      LinearLayout llCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (llCatalogs == null) {
        break missingId;
      }

      id = R.id.rv_catalogs;
      RecyclerView rvCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogs == null) {
        break missingId;
      }

      // Checked after all the list groups; the result is passed once and stored under two fields.
      id = R.id.product_not_found;
      LinearLayout productNotFound = ViewBindings.findChildViewById(rootView, id);
      if (productNotFound == null) {
        break missingId;
      }

      // Plain View lookups accept any view type, so only absence can fail them.
      id = R.id.v_not_found_back;
      View vNotFoundBack = ViewBindings.findChildViewById(rootView, id);
      if (vNotFoundBack == null) {
        break missingId;
      }

      id = R.id.v_back_details;
      View vBackDetails = ViewBindings.findChildViewById(rootView, id);
      if (vBackDetails == null) {
        break missingId;
      }

      id = R.id.v_share_details;
      View vShareDetails = ViewBindings.findChildViewById(rootView, id);
      if (vShareDetails == null) {
        break missingId;
      }

      id = R.id.v_favorites_details;
      View vFavoritesDetails = ViewBindings.findChildViewById(rootView, id);
      if (vFavoritesDetails == null) {
        break missingId;
      }

      id = R.id.iv_favorite_details;
      AppCompatImageView ivFavoriteDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteDetails == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.container_add_to_cart;
      FrameLayout containerAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (containerAddToCart == null) {
        break missingId;
      }

      // The ID here differs from the field name containerButtons that it fills.
      id = R.id.view_product_details_buttons_container;
      FrameLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, scrollView,
          productDetailsPanel, rvImages, pageIndicator, productTitlePanel,
          viewProductDetailsTitleContainer, productTitleArrow, viewProductDetailsPriceContainer,
          productDetailsContainer, rvCards, containerReviews, productsReviewsTitle,
          productsReviewMediaBanner, productsReviewMediaBannerContent,
          productsReviewMediaBannerCount, productsReviewMediaBannerItems,
          productsReviewsRecycleView, productsReviewsEmpty, productsReviewsShowAll,
          bAddReviewProduct, bAskQuestionProduct, containerSimilar, rvSimilar, containerCombine,
          rvCombine, containerRecommendations, rvRecommendations, bRecommendationsShowAll,
          llEducation, rvEducVideo, llEducationFiles, rvEducFiles, llLeaderCarts, rvLeaderCarts,
          llCatalogs, rvCatalogs, productNotFound, vNotFoundBack, vBackDetails, vShareDetails,
          vFavoritesDetails, ivFavoriteDetails, loadingView, containerAddToCart, containerButtons);
    }
    // Converts the failing ID into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
