/*
 * Does the same job as ItemProductInfoBinding but inflates item_product_info_full. Its FrameLayout
 * root must contain a view with ID content, and that view is bound through
 * ItemProductContentBinding.bind and kept as a nested holder. inflate builds the tree and
 * delegates to bind, and the private constructor leaves bind as the only way to get an instance.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemProductInfoFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemProductContentBinding content;

  private ItemProductInfoFullBinding(@NonNull FrameLayout rootView,
      @NonNull ItemProductContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInfoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached separately, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_info_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the one ID checked directly, so a failure message from this class can only name
      // content. Failures inside the nested bind come from that class instead.
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // The nested holder is built from the content subtree, so its fields refer to views inside
      // this root.
      ItemProductContentBinding content = ItemProductContentBinding.bind(contentView);

      return new ItemProductInfoFullBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
