/*
 * Wraps the item_product_variant layout and exposes its container frame, card, image, name text,
 * size text and selection view as final fields set once at construction. inflate creates the view
 * tree under an optional parent and passes its root to bind. bind looks up the six children by ID
 * and builds the binding only when all are present. A missing child ends bind with a
 * NullPointerException whose message carries that child's resource name.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemProductVariantBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns this same instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerVariant;

  @NonNull
  public final MaterialCardView cvVariant;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvSizeVariant;

  @NonNull
  public final View vSelectVariant;

  private ItemProductVariantBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerVariant, @NonNull MaterialCardView cvVariant,
      @NonNull AppCompatImageView image, @NonNull TextView name, @NonNull TextView tvSizeVariant,
      @NonNull View vSelectVariant) {
    this.rootView = rootView;
    this.containerVariant = containerVariant;
    this.cvVariant = cvVariant;
    this.image = image;
    this.name = name;
    this.tvSizeVariant = tvSizeVariant;
    this.vSelectVariant = vSelectVariant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. When attachToParent is true, the root is
    // added as the parent's last child before bind runs, so the returned binding already sits in
    // the hierarchy.
    View root = inflater.inflate(R.layout.item_product_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVariantBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from container_variant first to v_select_variant last. The first
    // null breaks out with id set to that view's ID: a missing tv_size_variant yields an exception
    // naming it even though four earlier views were found.
    missingId: {
      id = R.id.container_variant;
      FrameLayout containerVariant = ViewBindings.findChildViewById(rootView, id);
      if (containerVariant == null) {
        break missingId;
      }

      id = R.id.cv_variant;
      MaterialCardView cvVariant = ViewBindings.findChildViewById(rootView, id);
      if (cvVariant == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_size_variant;
      TextView tvSizeVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeVariant == null) {
        break missingId;
      }

      id = R.id.v_select_variant;
      View vSelectVariant = ViewBindings.findChildViewById(rootView, id);
      if (vSelectVariant == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ItemProductVariantBinding((LinearLayout) rootView, containerVariant, cvVariant,
          image, name, tvSizeVariant, vSelectVariant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
