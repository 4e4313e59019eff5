/*
 * Binds the item_price_group_status layout, whose ConstraintLayout root holds a title container,
 * two icons, two horizontal scroll views, five texts, nine placeholder views and two circular
 * progress indicators. The field names do not follow the ids; each field holds whatever view
 * carries the id bind looks up for it. inflate creates the tree, and the one-argument overload
 * creates it with no parent. bind checks all twenty-one ids in order and builds the binding, or
 * throws naming the first absent id. Unlike the other bindings here, the constructor is public.
 */
package com.alvatra.modules.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.zaldelin.R;

public final class ItemPriceGroupStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the ConstraintLayout with id cl_item_3.
   */
  @NonNull
  public final ConstraintLayout vipStatusTitle;

  /**
   * Filled from the ImageView with id iv_check_2.
   */
  @NonNull
  public final ImageView futurePriceTitle;

  /**
   * Filled from the ImageView with id iv_check_3.
   */
  @NonNull
  public final ImageView vipStatusIcon;

  /**
   * Filled from the HorizontalScrollView with id sv_items.
   */
  @NonNull
  public final HorizontalScrollView headerCard;

  /**
   * Filled from the HorizontalScrollView with id sv_skeleton.
   */
  @NonNull
  public final HorizontalScrollView headerTitle;

  /**
   * Filled from the TextView with id tv_description_3.
   */
  @NonNull
  public final TextView vipStatusTextView;

  /**
   * Filled from the TextView with id tv_more.
   */
  @NonNull
  public final TextView emptyHeaderTitle;

  /**
   * Filled from the TextView with id tv_status_1.
   */
  @NonNull
  public final TextView nowPrice;

  /**
   * Filled from the TextView with id tv_status_2.
   */
  @NonNull
  public final TextView futurePrice;

  /**
   * Filled from the TextView with id tv_status_3.
   */
  @NonNull
  public final TextView nowPriceStatus;

  @NonNull
  public final View vDescriptionPlaceholder1;

  @NonNull
  public final View vDescriptionPlaceholder2;

  @NonNull
  public final View vDescriptionPlaceholder3;

  @NonNull
  public final View vImagePlaceholder1;

  @NonNull
  public final View vImagePlaceholder2;

  @NonNull
  public final View vImagePlaceholder3;

  /**
   * Filled from the CircularProgressIndicator with id v_progress_2.
   */
  @NonNull
  public final CircularProgressIndicator futurePriceProgress;

  /**
   * Filled from the CircularProgressIndicator with id v_progress_3.
   */
  @NonNull
  public final CircularProgressIndicator vipStatusProgress;

  @NonNull
  public final View vStatusPlaceholder1;

  @NonNull
  public final View vStatusPlaceholder2;

  @NonNull
  public final View vStatusPlaceholder3;

  /**
   * Public, so code can build a binding from views it found itself without going through bind. The
   * arguments are stored as given with no lookup or null check, and getRoot returns the first one.
   */
  public ItemPriceGroupStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vipStatusTitle, @NonNull ImageView futurePriceTitle,
      @NonNull ImageView vipStatusIcon, @NonNull HorizontalScrollView headerCard,
      @NonNull HorizontalScrollView headerTitle, @NonNull TextView vipStatusTextView,
      @NonNull TextView emptyHeaderTitle, @NonNull TextView nowPrice,
      @NonNull TextView futurePrice, @NonNull TextView nowPriceStatus,
      @NonNull View vDescriptionPlaceholder1, @NonNull View vDescriptionPlaceholder2,
      @NonNull View vDescriptionPlaceholder3, @NonNull View vImagePlaceholder1,
      @NonNull View vImagePlaceholder2, @NonNull View vImagePlaceholder3,
      @NonNull CircularProgressIndicator futurePriceProgress,
      @NonNull CircularProgressIndicator vipStatusProgress, @NonNull View vStatusPlaceholder1,
      @NonNull View vStatusPlaceholder2, @NonNull View vStatusPlaceholder3) {
    this.rootView = rootView;
    this.vipStatusTitle = vipStatusTitle;
    this.futurePriceTitle = futurePriceTitle;
    this.vipStatusIcon = vipStatusIcon;
    this.headerCard = headerCard;
    this.headerTitle = headerTitle;
    this.vipStatusTextView = vipStatusTextView;
    this.emptyHeaderTitle = emptyHeaderTitle;
    this.nowPrice = nowPrice;
    this.futurePrice = futurePrice;
    this.nowPriceStatus = nowPriceStatus;
    this.vDescriptionPlaceholder1 = vDescriptionPlaceholder1;
    this.vDescriptionPlaceholder2 = vDescriptionPlaceholder2;
    this.vDescriptionPlaceholder3 = vDescriptionPlaceholder3;
    this.vImagePlaceholder1 = vImagePlaceholder1;
    this.vImagePlaceholder2 = vImagePlaceholder2;
    this.vImagePlaceholder3 = vImagePlaceholder3;
    this.futurePriceProgress = futurePriceProgress;
    this.vipStatusProgress = vipStatusProgress;
    this.vStatusPlaceholder1 = vStatusPlaceholder1;
    this.vStatusPlaceholder2 = vStatusPlaceholder2;
    this.vStatusPlaceholder3 = vStatusPlaceholder3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without parent layout params and is
   * never attached; addView below is not reached.
   */
  @NonNull
  public static ItemPriceGroupStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceGroupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by hand just
    // after, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_group_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceGroupStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cl_item_3 to v_status_placeholder_3. The first that returns null breaks out
    // with id still set, so with both sv_items and tv_more absent the error names sv_items.
    missingId: {
      id = R.id.cl_item_3;
      ConstraintLayout vipStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusTitle == null) {
        break missingId;
      }

      id = R.id.iv_check_2;
      ImageView futurePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (futurePriceTitle == null) {
        break missingId;
      }

      id = R.id.iv_check_3;
      ImageView vipStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusIcon == null) {
        break missingId;
      }

      id = R.id.sv_items;
      HorizontalScrollView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.sv_skeleton;
      HorizontalScrollView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_3;
      TextView vipStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusTextView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView emptyHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_1;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView futurePrice = ViewBindings.findChildViewById(rootView, id);
      if (futurePrice == null) {
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView nowPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (nowPriceStatus == null) {
        break missingId;
      }

      id = R.id.v_description_placeholder_1;
      View vDescriptionPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (vDescriptionPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.v_description_placeholder_2;
      View vDescriptionPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (vDescriptionPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.v_description_placeholder_3;
      View vDescriptionPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (vDescriptionPlaceholder3 == null) {
        break missingId;
      }

      id = R.id.v_image_placeholder_1;
      View vImagePlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (vImagePlaceholder1 == null) {
        break missingId;
      }

      id = R.id.v_image_placeholder_2;
      View vImagePlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (vImagePlaceholder2 == null) {
        break missingId;
      }

      id = R.id.v_image_placeholder_3;
      View vImagePlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (vImagePlaceholder3 == null) {
        break missingId;
      }

      id = R.id.v_progress_2;
      CircularProgressIndicator futurePriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (futurePriceProgress == null) {
        break missingId;
      }

      id = R.id.v_progress_3;
      CircularProgressIndicator vipStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusProgress == null) {
        break missingId;
      }

      id = R.id.v_status_placeholder_1;
      View vStatusPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (vStatusPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.v_status_placeholder_2;
      View vStatusPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (vStatusPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.v_status_placeholder_3;
      View vStatusPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (vStatusPlaceholder3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ItemPriceGroupStatusBinding((ConstraintLayout) rootView, vipStatusTitle,
          futurePriceTitle, vipStatusIcon, headerCard, headerTitle, vipStatusTextView,
          emptyHeaderTitle, nowPrice, futurePrice, nowPriceStatus, vDescriptionPlaceholder1,
          vDescriptionPlaceholder2, vDescriptionPlaceholder3, vImagePlaceholder1,
          vImagePlaceholder2, vImagePlaceholder3, futurePriceProgress, vipStatusProgress,
          vStatusPlaceholder1, vStatusPlaceholder2, vStatusPlaceholder3);
    }
    // Only a break reaches this line. id is the failed lookup, and its resource name of the form
    // package:id/entry is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
