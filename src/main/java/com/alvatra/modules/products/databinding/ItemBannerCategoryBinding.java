/*
 * Binds the item_banner_category layout, whose MaterialCardView root holds one image view. inflate
 * builds the tree, and bind resolves iv_banner, storing it as c and the root card as both rootView
 * and b.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBannerCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView c;

  @NonNull
  public final MaterialCardView b;

  /**
   * Parameter order is image, root, card, which differs from the field order; bind passes the same
   * card for both card arguments.
   */
  public ItemBannerCategoryBinding(@NonNull AppCompatImageView c,
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView b) {
    this.rootView = rootView;
    this.c = c;
    this.b = b;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: inflates without a parent, so the item gets no parent layout params and
   * is not attached.
   */
  @NonNull
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The root is cast twice to MaterialCardView; a root of another type throws
      // ClassCastException before construction.
      return new ItemBannerCategoryBinding(c, (MaterialCardView) rootView,
          (MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
