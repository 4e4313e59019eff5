/*
 * Binds the kit item layout, rooted at a LinearLayout, to typed view references: inflate builds
 * the tree from R.layout.item_kit and passes its root to bind, which looks up nine required ids
 * and hands the views to a private constructor. Because the constructor is private, bind is the
 * only way to get an instance, so every instance has passed all nine lookups. Only the
 * three-argument inflate exists, so callers always pass a parent and an attach flag.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space spTop;

  @NonNull
  public final MaterialCardView cvKit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView ivPoints;

  /**
   * Only bind calls this, so a new view field needs a matching lookup in bind and a new argument
   * in its constructor call together.
   */
  private ItemKitBinding(@NonNull LinearLayout rootView, @NonNull Space spTop,
      @NonNull MaterialCardView cvKit, @NonNull TextView tvName, @NonNull TextView tvDate,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull AppCompatImageView iv4,
      @NonNull AppCompatImageView ivPoints) {
    this.rootView = rootView;
    this.spTop = spTop;
    this.cvKit = cvKit;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivPoints = ivPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null and
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemKitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root as the inflated view rather
    // than the parent, which bind needs, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so the error path below can name the id that was missing; the
    // lookups stop at the first miss.
    missingId: {
      id = R.id.sp_top;
      Space spTop = ViewBindings.findChildViewById(rootView, id);
      if (spTop == null) {
        break missingId;
      }

      id = R.id.cv_kit;
      MaterialCardView cvKit = ViewBindings.findChildViewById(rootView, id);
      if (cvKit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.iv_points;
      AppCompatImageView ivPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivPoints == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ItemKitBinding((LinearLayout) rootView, spTop, cvKit, tvName, tvDate, iv1, iv2,
          iv3, iv4, ivPoints);
    }
    // Example: if iv_3 is absent, every earlier lookup has succeeded, id is R.id.iv_3 here, and
    // the message ends with its resource name, id/iv_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
