/*
 * Binds one account history row: an avatar and a link icon, plus four text views for title, kind,
 * date and price, under a LinearLayout root. inflate builds the row from its layout and passes the
 * root to bind. bind resolves the six children in a fixed order. It builds the holder only when
 * all six are found, and otherwise throws with the name of the first absent view.
 */
package com.alvatra.modules.payment.databinding;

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

import com.alvatra.modules.payment.R;

public final class ItemAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatImageView ivLink;

  private ItemAccountHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAvatar, @NonNull TextView tvTitle, @NonNull TextView tvKind,
      @NonNull TextView tvDate, @NonNull TextView tvPrice, @NonNull AppCompatImageView ivLink) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvTitle = tvTitle;
    this.tvKind = tvKind;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.ivLink = ivLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated row root, not parent, comes back because attachToRoot is false. addView below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: avatar, title, kind, date, price, link. If both tv_date and ivLink are
    // missing, only tv_date is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.img_avatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.iv_link;
      AppCompatImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      // All six children were found; casting the root assumes the row layout's root is a
      // LinearLayout.
      return new ItemAccountHistoryBinding((LinearLayout) rootView, imgAvatar, tvTitle, tvKind,
          tvDate, tvPrice, ivLink);
    }
    // The missing id becomes readable text, for example ending in id/tv_price, and is appended to
    // the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
