/*
 * Wraps the item_product_banner_responsive layout and exposes its root LinearLayout, an inner
 * LinearLayout and an image. inflate inflates the layout without attaching it, adds it to the
 * parent if asked, and then calls bind. bind resolves the children by id in a fixed order and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProductBannerResponsiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatImageView image;

  private ItemProductBannerResponsiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBannerResponsiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params. Attaching happens in the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_banner_responsive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBannerResponsiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is looked up before image, so if both ids are absent the exception names layout.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemProductBannerResponsiveBinding((LinearLayout) rootView, layout, image);
    }
    // Reached only through a break, and id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
