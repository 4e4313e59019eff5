/*
 * Binds an order split item with a LinearLayout root. inflate creates item_order_splits detached,
 * attaches it only on request, and hands it to bind. bind looks up twenty-one children in a fixed
 * order and builds the binding only if none is missing: number, status, counts, points, pay and
 * track buttons, track group, date, five image slots and an image count. The constructor is
 * private, so bind is the only route to an instance, and a binding always has every field set.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;
import com.google.android.material.button.MaterialButton;

public final class ItemOrderSplitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View vStatus;

  @NonNull
  public final TextView tvProductsCount;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvLabelPoints;

  @NonNull
  public final MaterialButton bPay;

  @NonNull
  public final MaterialButton bTrack;

  @NonNull
  public final LinearLayout gTracks;

  @NonNull
  public final TextView tvTracks;

  @NonNull
  public final View vTracks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPay;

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
  public final AppCompatImageView ivPoints;

  @NonNull
  public final TextView tvImagesCount;

  /**
   * The constructor is private, so instances exist only after bind has found all twenty-one views.
   */
  private ItemOrderSplitsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull View vStatus, @NonNull TextView tvProductsCount, @NonNull TextView tvLabelCount,
      @NonNull TextView tvPoints, @NonNull TextView tvLabelPoints, @NonNull MaterialButton bPay,
      @NonNull MaterialButton bTrack, @NonNull LinearLayout gTracks, @NonNull TextView tvTracks,
      @NonNull View vTracks, @NonNull TextView tvStatus, @NonNull TextView tvDate,
      @NonNull TextView tvPay, @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView iv5, @NonNull AppCompatImageView ivPoints,
      @NonNull TextView tvImagesCount) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.vStatus = vStatus;
    this.tvProductsCount = tvProductsCount;
    this.tvLabelCount = tvLabelCount;
    this.tvPoints = tvPoints;
    this.tvLabelPoints = tvLabelPoints;
    this.bPay = bPay;
    this.bTrack = bTrack;
    this.gTracks = gTracks;
    this.tvTracks = tvTracks;
    this.vTracks = vTracks;
    this.tvStatus = tvStatus;
    this.tvDate = tvDate;
    this.tvPay = tvPay;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivPoints = ivPoints;
    this.tvImagesCount = tvImagesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSplitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the LinearLayout root is returned for bind; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_order_splits, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSplitsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id holding the failing lookup, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // vStatus and vTracks are plain Views, so any View subclass with these IDs passes.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.tv_products_count;
      TextView tvProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsCount == null) {
        break missingId;
      }

      id = R.id.tv_label_count;
      TextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_label_points;
      TextView tvLabelPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPoints == null) {
        break missingId;
      }

      id = R.id.b_pay;
      MaterialButton bPay = ViewBindings.findChildViewById(rootView, id);
      if (bPay == null) {
        break missingId;
      }

      id = R.id.b_track;
      MaterialButton bTrack = ViewBindings.findChildViewById(rootView, id);
      if (bTrack == null) {
        break missingId;
      }

      id = R.id.g_tracks;
      LinearLayout gTracks = ViewBindings.findChildViewById(rootView, id);
      if (gTracks == null) {
        break missingId;
      }

      id = R.id.tv_tracks;
      TextView tvTracks = ViewBindings.findChildViewById(rootView, id);
      if (tvTracks == null) {
        break missingId;
      }

      id = R.id.v_tracks;
      View vTracks = ViewBindings.findChildViewById(rootView, id);
      if (vTracks == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // iv_1 to iv_3 are also read by the delivery item binding, but each lookup is scoped to the
      // rootView passed in, so the same IDs in different layouts do not clash.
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

      // tv_images_count is the last lookup, so a layout missing only that view fails after all
      // twenty other views were found.
      id = R.id.iv_points;
      AppCompatImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      id = R.id.tv_images_count;
      TextView tvImagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImagesCount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // TextView or AppCompatImageView type, so a swapped pair would still compile and would bind
      // the wrong view.
      return new ItemOrderSplitsBinding((LinearLayout) rootView, tvNumber, vStatus, tvProductsCount,
          tvLabelCount, tvPoints, tvLabelPoints, bPay, bTrack, gTracks, tvTracks, vTracks, tvStatus,
          tvDate, tvPay, iv1, iv2, iv3, iv4, iv5, ivPoints, tvImagesCount);
    }
    // The message carries the full resource name of the first missing view; for example, if iv_4
    // is absent, it names iv_4 even when iv_5 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
