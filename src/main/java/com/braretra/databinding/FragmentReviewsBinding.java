/*
 * Gives typed access to the ten required views of the fragment_reviews layout, under a
 * CoordinatorLayout root. They are two buttons, a floating action button, two images, the reviews
 * RecyclerView, two text views and two plain anchor views. inflate builds the layout and calls
 * bind, which looks up the children one at a time in a fixed order. bind leaves at the first
 * absent one with a NullPointerException naming it. The holder is created only after all ten are
 * found, so every field is non-null once construction returns.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addReviewButton;

  @NonNull
  public final MaterialButton askQuestionButton;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView plusIcon;

  @NonNull
  public final AppCompatImageView productReviewImage;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  @NonNull
  public final TextView productTitleText;

  @NonNull
  public final TextView yourPriceText;

  /**
   * anchor and secondAnchor are typed as plain View, so only View methods are available through
   * them.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final View secondAnchor;

  private FragmentReviewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addReviewButton, @NonNull MaterialButton askQuestionButton,
      @NonNull FloatingActionButton fab, @NonNull AppCompatImageView plusIcon,
      @NonNull AppCompatImageView productReviewImage, @NonNull RecyclerView reviewsRecyclerView,
      @NonNull TextView productTitleText, @NonNull TextView yourPriceText, @NonNull View anchor,
      @NonNull View secondAnchor) {
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.askQuestionButton = askQuestionButton;
    this.fab = fab;
    this.plusIcon = plusIcon;
    this.productReviewImage = productReviewImage;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.productTitleText = productTitleText;
    this.yourPriceText = yourPriceText;
    this.anchor = anchor;
    this.secondAnchor = secondAnchor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached, with parent only providing layout params. When attachToParent is
    // true, the explicit addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id is reported. If both b_ask_question and v_anchor2 are
      // missing, the first absent one, b_ask_question, is named and v_anchor2 is never searched.
      id = R.id.b_add_review;
      MaterialButton addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.b_ask_question;
      MaterialButton askQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionButton == null) {
        break missingId;
      }

      id = R.id.fab;
      // The lookup's result is assigned to FloatingActionButton. A view of another class under
      // this id therefore fails with ClassCastException rather than the missing-view error.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      AppCompatImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_review;
      AppCompatImageView productReviewImage = ViewBindings.findChildViewById(rootView, id);
      if (productReviewImage == null) {
        break missingId;
      }

      id = R.id.rv_reviews;
      RecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_product_title_review;
      TextView productTitleText = ViewBindings.findChildViewById(rootView, id);
      if (productTitleText == null) {
        break missingId;
      }

      id = R.id.tv_your_price_review;
      TextView yourPriceText = ViewBindings.findChildViewById(rootView, id);
      if (yourPriceText == null) {
        break missingId;
      }

      id = R.id.v_anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.v_anchor2;
      View secondAnchor = ViewBindings.findChildViewById(rootView, id);
      if (secondAnchor == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, and it is checked only after all ten lookups
      // pass.
      return new FragmentReviewsBinding((CoordinatorLayout) rootView, addReviewButton,
          askQuestionButton, fab, plusIcon, productReviewImage, reviewsRecyclerView, productTitleText,
          yourPriceText, anchor, secondAnchor);
    }
    // getResourceName turns the failed id into its package:type/entry name. For example, the
    // message ends in id/iv_plus when that image is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
