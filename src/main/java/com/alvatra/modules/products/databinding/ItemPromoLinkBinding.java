/*
 * Binds the item_promo_link layout: a FrameLayout root containing an item LinearLayout, an icon
 * image and name and description TextViews. inflate creates the tree and calls bind. bind finds
 * the four children in order and builds the holder only if all of them exist, and otherwise throws
 * a NullPointerException naming the first missing ID.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemPromoLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescription;

  private ItemPromoLinkBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the layout root. When
    // attachToParent is true, addView does the attaching and the parent must be non-null.
    View root = inflater.inflate(R.layout.item_promo_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if item_layout is missing the message names it, even when the other
      // three views are also absent.
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all four children were found.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Every field is set here, so a holder returned from bind never has a missing view. A root
      // that is not a FrameLayout throws ClassCastException.
      return new ItemPromoLinkBinding((FrameLayout) rootView, itemLayout, ivIcon, tvName,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
