package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

/**
 * Holds the two views of R.layout.item_product_banner_responsive.
 */
public final class ItemProductBannerResponsiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final AppCompatImageView productImage;

  private ItemProductBannerResponsiveBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clickArea, @NonNull AppCompatImageView productImage) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBannerResponsiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the FrameLayout root. A true flag with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_product_banner_responsive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBannerResponsiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Field names differ from ids. clickArea comes from R.id.click and productImage from
      // R.id.image, so match by id when tracing the layout.
      id = R.id.click;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ItemProductBannerResponsiveBinding((FrameLayout) rootView, clickArea, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
