/*
 * Binds a CoordinatorLayout-rooted reviews screen: product image, title and price texts,
 * MaterialButtons for back, all, media and sort, the reviews RecyclerView with its empty-state
 * panel, and a floating-button area with a scrim, two anchor views, add-review and ask-question
 * buttons, a plus icon and a FloatingActionButton. bind resolves eighteen ids strictly in field
 * order and fails on the first one missing. The constructor also stores the reviews list a second
 * time under reviewsList.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without
 * checks.
 */
public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductReview;

  @NonNull
  public final TextView tvProductTitleReview;

  @NonNull
  public final TextView tvYourPriceReview;

  @NonNull
  public final TextView tvReviewsTitle;

  @NonNull
  public final MaterialButton bReviewsBack;

  @NonNull
  public final MaterialButton bReviewsAll;

  @NonNull
  public final MaterialButton bReviewsMedia;

  @NonNull
  public final MaterialButton bReviewsSort;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final LinearLayout emptyReviews;

  @NonNull
  public final MaterialButton bEmptyAddReview;

  /**
   * The scrim and both anchors are typed as plain View, so bind accepts any view class under these
   * ids.
   */
  @NonNull
  public final View vReviewsFabScrim;

  @NonNull
  public final View vAnchor;

  @NonNull
  public final View vAnchor2;

  @NonNull
  public final MaterialButton bAddReview;

  @NonNull
  public final MaterialButton bAskQuestion;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Not found by id; the constructor points it at the same RecyclerView as rvReviews, so both
   * names reach one adapter and one scroll state.
   */
  @NonNull
  public final RecyclerView reviewsList;

  /**
   * Takes nineteen arguments (the root plus eighteen children) and fills twenty fields, the extra
   * one being the reviewsList alias.
   */
  private FragmentReviewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivProductReview, @NonNull TextView tvProductTitleReview,
      @NonNull TextView tvYourPriceReview, @NonNull TextView tvReviewsTitle,
      @NonNull MaterialButton bReviewsBack, @NonNull MaterialButton bReviewsAll,
      @NonNull MaterialButton bReviewsMedia, @NonNull MaterialButton bReviewsSort,
      @NonNull RecyclerView rvReviews, @NonNull LinearLayout emptyReviews,
      @NonNull MaterialButton bEmptyAddReview, @NonNull View vReviewsFabScrim,
      @NonNull View vAnchor, @NonNull View vAnchor2, @NonNull MaterialButton bAddReview,
      @NonNull MaterialButton bAskQuestion, @NonNull AppCompatImageView ivPlus,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.ivProductReview = ivProductReview;
    this.tvProductTitleReview = tvProductTitleReview;
    this.tvYourPriceReview = tvYourPriceReview;
    this.tvReviewsTitle = tvReviewsTitle;
    this.bReviewsBack = bReviewsBack;
    this.bReviewsAll = bReviewsAll;
    this.bReviewsMedia = bReviewsMedia;
    this.bReviewsSort = bReviewsSort;
    this.rvReviews = rvReviews;
    this.emptyReviews = emptyReviews;
    this.bEmptyAddReview = bEmptyAddReview;
    this.vReviewsFabScrim = vReviewsFabScrim;
    this.vAnchor = vAnchor;
    this.vAnchor2 = vAnchor2;
    this.bAddReview = bAddReview;
    this.bAskQuestion = bAskQuestion;
    this.ivPlus = ivPlus;
    this.fab = fab;
    // Both fields are final and set from one argument, so reviewsList and rvReviews can never
    // refer to different lists.
    this.reviewsList = rvReviews;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the CoordinatorLayout itself because attachToRoot is false. parent is used
    // for layout params and, when attachToParent is true, for addView, where it must be non-null.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return with id fixed at that view's id, so the message
    // always names the earliest missing view in field order, e.g. b_reviews_media when the back
    // and all buttons exist but the media button does not.
    missingId: {
      id = R.id.iv_product_review;
      AppCompatImageView ivProductReview = ViewBindings.findChildViewById(rootView, id);
      if (ivProductReview == null) {
        break missingId;
      }

      id = R.id.tv_product_title_review;
      TextView tvProductTitleReview = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitleReview == null) {
        break missingId;
      }

      id = R.id.tv_your_price_review;
      TextView tvYourPriceReview = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPriceReview == null) {
        break missingId;
      }

      id = R.id.tv_reviews_title;
      TextView tvReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsTitle == null) {
        break missingId;
      }

      id = R.id.b_reviews_back;
      MaterialButton bReviewsBack = ViewBindings.findChildViewById(rootView, id);
      if (bReviewsBack == null) {
        break missingId;
      }

      id = R.id.b_reviews_all;
      MaterialButton bReviewsAll = ViewBindings.findChildViewById(rootView, id);
      if (bReviewsAll == null) {
        break missingId;
      }

      id = R.id.b_reviews_media;
      MaterialButton bReviewsMedia = ViewBindings.findChildViewById(rootView, id);
      if (bReviewsMedia == null) {
        break missingId;
      }

      id = R.id.b_reviews_sort;
      MaterialButton bReviewsSort = ViewBindings.findChildViewById(rootView, id);
      if (bReviewsSort == null) {
        break missingId;
      }

      // The RecyclerView found here is passed once but stored twice, as rvReviews and reviewsList.
      id = R.id.rv_reviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.empty_reviews;
      LinearLayout emptyReviews = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviews == null) {
        break missingId;
      }

      id = R.id.b_empty_add_review;
      MaterialButton bEmptyAddReview = ViewBindings.findChildViewById(rootView, id);
      if (bEmptyAddReview == null) {
        break missingId;
      }

      id = R.id.v_reviews_fab_scrim;
      View vReviewsFabScrim = ViewBindings.findChildViewById(rootView, id);
      if (vReviewsFabScrim == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      // v_anchor_2 is looked up separately from v_anchor, and both must exist even though both are
      // plain Views.
      id = R.id.v_anchor_2;
      View vAnchor2 = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor2 == null) {
        break missingId;
      }

      id = R.id.b_add_review;
      MaterialButton bAddReview = ViewBindings.findChildViewById(rootView, id);
      if (bAddReview == null) {
        break missingId;
      }

      id = R.id.b_ask_question;
      MaterialButton bAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (bAskQuestion == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds is the root cast and the object built.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentReviewsBinding((CoordinatorLayout) rootView, ivProductReview,
          tvProductTitleReview, tvYourPriceReview, tvReviewsTitle, bReviewsBack, bReviewsAll,
          bReviewsMedia, bReviewsSort, rvReviews, emptyReviews, bEmptyAddReview, vReviewsFabScrim,
          vAnchor, vAnchor2, bAddReview, bAskQuestion, ivPlus, fab);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
