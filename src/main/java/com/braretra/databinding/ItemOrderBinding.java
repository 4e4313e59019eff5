/*
 * Binds the order item layout, R.layout.item_order, to twenty-four typed child views plus its
 * LinearLayout root. inflate creates the view tree, may attach it to a parent, and passes the root
 * to bind. bind looks up each required id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. The constructor is private and is called only after
 * every lookup succeeds, so each binding holds non-null references for all of its fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton checkButton;

  @NonNull
  public final MaterialButton moreDetailsSuccessButton;

  @NonNull
  public final MaterialButton payOrderButton;

  @NonNull
  public final LinearLayout orderContainer;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final FrameLayout seekBarContainer;

  @NonNull
  public final ConstraintLayout statusesContainer;

  @NonNull
  public final CardView orderCard;

  @NonNull
  public final LinearLayout paidGroup;

  @NonNull
  public final Guideline statusGuide2;

  @NonNull
  public final Guideline statusGuide3;

  @NonNull
  public final Guideline statusGuide4;

  /**
   * The six Guideline fields are required like any visible view, so a layout that lacks any of
   * guide_status2 to guide_status7 fails to bind.
   */
  @NonNull
  public final Guideline statusGuide5;

  @NonNull
  public final Guideline statusGuide6;

  @NonNull
  public final Guideline statusGuide7;

  @NonNull
  public final AppCompatImageView paidOrderImage;

  @NonNull
  public final Space orderSpace;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumberSuccess;

  @NonNull
  public final TextView orderNumberSuccessTitle;

  /**
   * Filled from R.id.tv_paid_order_success rather than an id matching this field's name; check
   * bind for the mapping before editing the layout.
   */
  @NonNull
  public final TextView orderResultTitle;

  @NonNull
  public final TextView paymentCondition;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusWithoutSeek;

  /**
   * Many parameters share a type, so this order must match the call in bind exactly; a swap would
   * still compile but would store the wrong views in the fields.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton checkButton,
      @NonNull MaterialButton moreDetailsSuccessButton, @NonNull MaterialButton payOrderButton,
      @NonNull LinearLayout orderContainer, @NonNull LinearLayout payContainer,
      @NonNull FrameLayout seekBarContainer, @NonNull ConstraintLayout statusesContainer,
      @NonNull CardView orderCard, @NonNull LinearLayout paidGroup, @NonNull Guideline statusGuide2,
      @NonNull Guideline statusGuide3, @NonNull Guideline statusGuide4,
      @NonNull Guideline statusGuide5, @NonNull Guideline statusGuide6,
      @NonNull Guideline statusGuide7, @NonNull AppCompatImageView paidOrderImage,
      @NonNull Space orderSpace, @NonNull TextView orderDate,
      @NonNull TextView orderNumberSuccess, @NonNull TextView orderNumberSuccessTitle,
      @NonNull TextView orderResultTitle, @NonNull TextView paymentCondition,
      @NonNull TextView status, @NonNull TextView statusWithoutSeek) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.moreDetailsSuccessButton = moreDetailsSuccessButton;
    this.payOrderButton = payOrderButton;
    this.orderContainer = orderContainer;
    this.payContainer = payContainer;
    this.seekBarContainer = seekBarContainer;
    this.statusesContainer = statusesContainer;
    this.orderCard = orderCard;
    this.paidGroup = paidGroup;
    this.statusGuide2 = statusGuide2;
    this.statusGuide3 = statusGuide3;
    this.statusGuide4 = statusGuide4;
    this.statusGuide5 = statusGuide5;
    this.statusGuide6 = statusGuide6;
    this.statusGuide7 = statusGuide7;
    this.paidOrderImage = paidOrderImage;
    this.orderSpace = orderSpace;
    this.orderDate = orderDate;
    this.orderNumberSuccess = orderNumberSuccess;
    this.orderNumberSuccessTitle = orderNumberSuccessTitle;
    this.orderResultTitle = orderResultTitle;
    this.paymentCondition = paymentCondition;
    this.status = status;
    this.statusWithoutSeek = statusWithoutSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // attaching it; attaching is handled by the next step.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // bind runs after the view is added, so if a required view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Any failed lookup jumps straight to the error path after this block; reaching the return at
    // its end means all twenty-four views were found.
    missingId: {
      // Lookups run in this order, so only the first absent id is reported. For example, if
      // b_pay_order and tv_status are both absent, the message names b_pay_order.
      id = R.id.b_check;
      MaterialButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.b_more_details_order_success;
      MaterialButton moreDetailsSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsSuccessButton == null) {
        break missingId;
      }

      id = R.id.b_pay_order;
      MaterialButton payOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (payOrderButton == null) {
        break missingId;
      }

      // The declared type of each local fixes what the found view must be; a view with this id
      // that is not a LinearLayout throws ClassCastException on assignment instead of the
      // missing-view error.
      id = R.id.container_order;
      LinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.container_pay;
      LinearLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.container_seek_bar;
      FrameLayout seekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainer == null) {
        break missingId;
      }

      id = R.id.container_statuses;
      ConstraintLayout statusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusesContainer == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.g_paid;
      LinearLayout paidGroup = ViewBindings.findChildViewById(rootView, id);
      if (paidGroup == null) {
        break missingId;
      }

      // Guidelines are found by id like any other child, so they must carry these ids in the
      // layout even though they draw nothing.
      id = R.id.guide_status2;
      Guideline statusGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (statusGuide2 == null) {
        break missingId;
      }

      id = R.id.guide_status3;
      Guideline statusGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (statusGuide3 == null) {
        break missingId;
      }

      id = R.id.guide_status4;
      Guideline statusGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (statusGuide4 == null) {
        break missingId;
      }

      id = R.id.guide_status5;
      Guideline statusGuide5 = ViewBindings.findChildViewById(rootView, id);
      if (statusGuide5 == null) {
        break missingId;
      }

      id = R.id.guide_status6;
      Guideline statusGuide6 = ViewBindings.findChildViewById(rootView, id);
      if (statusGuide6 == null) {
        break missingId;
      }

      id = R.id.guide_status7;
      Guideline statusGuide7 = ViewBindings.findChildViewById(rootView, id);
      if (statusGuide7 == null) {
        break missingId;
      }

      // Assigned as AppCompatImageView, so a view under this id of any other class throws
      // ClassCastException here.
      id = R.id.iv_paid_order_success;
      AppCompatImageView paidOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (paidOrderImage == null) {
        break missingId;
      }

      // A Space is required too; removing it from the layout makes bind throw even though it shows
      // nothing.
      id = R.id.sp_order;
      Space orderSpace = ViewBindings.findChildViewById(rootView, id);
      if (orderSpace == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number_success;
      TextView orderNumberSuccess = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberSuccess == null) {
        break missingId;
      }

      id = R.id.tv_order_number_success_title;
      TextView orderNumberSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_paid_order_success;
      TextView orderResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_condition;
      TextView paymentCondition = ViewBindings.findChildViewById(rootView, id);
      if (paymentCondition == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_status_without_seek;
      TextView statusWithoutSeek = ViewBindings.findChildViewById(rootView, id);
      if (statusWithoutSeek == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // after all children were found.
      return new ItemOrderBinding((LinearLayout) rootView, checkButton, moreDetailsSuccessButton,
          payOrderButton, orderContainer, payContainer, seekBarContainer, statusesContainer,
          orderCard, paidGroup, statusGuide2, statusGuide3, statusGuide4, statusGuide5, statusGuide6,
          statusGuide7, paidOrderImage, orderSpace, orderDate, orderNumberSuccess,
          orderNumberSuccessTitle, orderResultTitle, paymentCondition, status, statusWithoutSeek);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
