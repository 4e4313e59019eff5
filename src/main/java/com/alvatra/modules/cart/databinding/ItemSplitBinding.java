/*
 * Binds the layout item_split to twenty-one child views held as final fields: a LinearLayout
 * container, two buttons, nine text views, seven image views and two constraint Groups. inflate
 * inflates the layout without attaching through the inflater, optionally adds the root to parent,
 * and passes it to bind. bind looks up each id in a fixed sequence, stops at the first one absent
 * and throws a NullPointerException naming it. Otherwise it casts the root to LinearLayout and
 * passes every view it found to the private constructor. Every view bind looks up is stored in a
 * field.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSplitBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, which requires it to be a LinearLayout; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id container_split among the root's children, not taken from the root itself.
   */
  @NonNull
  public final LinearLayout containerSplit;

  /**
   * bPay and bPaid are both MaterialButtons, found under b_pay and b_paid.
   */
  @NonNull
  public final MaterialButton bPay;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * iv1 to iv6 map in order to ids iv_1 to iv_6, and imageView maps to image_view. All seven are
   * AppCompatImageView, so a mixed-up argument still compiles.
   */
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView iv6;

  /**
   * Found under tv_quantity_iv. Like the other text fields, its id is the field name in snake
   * case.
   */
  @NonNull
  public final TextView tvQuantityIv;

  @NonNull
  public final TextView tvProductsCount;

  @NonNull
  public final TextView tvDate;

  /**
   * gDelivery and gPoints are ConstraintLayout Groups, found under g_delivery and g_points.
   */
  @NonNull
  public final Group gDelivery;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvBold;

  @NonNull
  public final TextView tvLabelSum;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final Group gPoints;

  @NonNull
  public final MaterialButton bPaid;

  /**
   * Private, so bind is the only way to build one. Its parameters follow the field declaration
   * order one to one.
   */
  private ItemSplitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerSplit,
      @NonNull MaterialButton bPay, @NonNull TextView dateLabel, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView iv2, @NonNull AppCompatImageView iv3,
      @NonNull AppCompatImageView iv4, @NonNull AppCompatImageView iv5,
      @NonNull AppCompatImageView iv6, @NonNull TextView tvQuantityIv,
      @NonNull TextView tvProductsCount, @NonNull TextView tvDate, @NonNull Group gDelivery,
      @NonNull TextView tvDelivery, @NonNull TextView tvBold, @NonNull TextView tvLabelSum,
      @NonNull TextView tvSum, @NonNull Group gPoints, @NonNull MaterialButton bPaid) {
    this.rootView = rootView;
    this.containerSplit = containerSplit;
    this.bPay = bPay;
    this.dateLabel = dateLabel;
    this.tvTitle = tvTitle;
    this.imageView = imageView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.tvQuantityIv = tvQuantityIv;
    this.tvProductsCount = tvProductsCount;
    this.tvDate = tvDate;
    this.gDelivery = gDelivery;
    this.tvDelivery = tvDelivery;
    this.tvBold = tvBold;
    this.tvLabelSum = tvLabelSum;
    this.tvSum = tvSum;
    this.gPoints = gPoints;
    this.bPaid = bPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only overload; callers wanting no parent pass null and false. With a non-null
   * parent, the inflater derives the root's layout params from it. Attaching, when requested, is
   * done by addView below, which then needs parent to be non-null.
   */
  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so on break it still holds the id that was not found.
    missingId: {
      id = R.id.container_split;
      LinearLayout containerSplit = ViewBindings.findChildViewById(rootView, id);
      if (containerSplit == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence. When several views are absent, only the first one in
      // the sequence is reported.
      id = R.id.b_pay;
      MaterialButton bPay = ViewBindings.findChildViewById(rootView, id);
      if (bPay == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      AppCompatImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      AppCompatImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      AppCompatImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.tv_quantity_iv;
      TextView tvQuantityIv = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityIv == null) {
        break missingId;
      }

      id = R.id.tv_products_count;
      TextView tvProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.g_delivery;
      Group gDelivery = ViewBindings.findChildViewById(rootView, id);
      if (gDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_bold;
      TextView tvBold = ViewBindings.findChildViewById(rootView, id);
      if (tvBold == null) {
        break missingId;
      }

      id = R.id.tv_label_sum;
      TextView tvLabelSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSum == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.g_points;
      Group gPoints = ViewBindings.findChildViewById(rootView, id);
      if (gPoints == null) {
        break missingId;
      }

      id = R.id.b_paid;
      MaterialButton bPaid = ViewBindings.findChildViewById(rootView, id);
      if (bPaid == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order. Many of them share the TextView or
      // AppCompatImageView type, so a swap would compile yet put the wrong view in a field.
      return new ItemSplitBinding((LinearLayout) rootView, containerSplit, bPay, dateLabel, tvTitle,
          imageView, iv1, iv2, iv3, iv4, iv5, iv6, tvQuantityIv, tvProductsCount, tvDate, gDelivery,
          tvDelivery, tvBold, tvLabelSum, tvSum, gPoints, bPaid);
    }
    // getResourceName returns the package-qualified form ending in type and entry. If tv_sum is
    // the first missing view, for example, the message ends with id/tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
