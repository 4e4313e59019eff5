/*
 * Holds typed references to the views of the item_product_variant layout, so callers can reach
 * them without repeated lookups. A caller gets an instance in one of two ways: through inflate,
 * which builds the layout and hands the new tree to bind, or through bind directly on an existing
 * tree. bind looks up eleven child IDs in a fixed order and stops at the first one that is absent.
 * It then either builds the instance or throws with that ID's resource name. All references are
 * final and set once, so an instance stays tied to the one view tree it was bound to.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductVariantBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * The same object as root, cast once at the start of bind; it is exposed as a public field,
   * while root is reached only through getRoot.
   */
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout containerVariant;

  public final MaterialCardView cvVariant;

  public final AppCompatImageView image;

  public final TextView name;

  public final Space spBottomInnerVariant;

  public final Space spBottomVariant;

  public final Space spEndInnerVariant;

  public final Space spEndVariant;

  public final TextView tvSizeVariant;

  public final View vSelectVariant;

  public final View vWhite;

  private ItemProductVariantBinding(ConstraintLayout root,
      ConstraintLayout rootLayout, ConstraintLayout containerVariant,
      MaterialCardView cvVariant, AppCompatImageView image,
      TextView name, Space spBottomInnerVariant, Space spBottomVariant,
      Space spEndInnerVariant, Space spEndVariant, TextView tvSizeVariant,
      View vSelectVariant, View vWhite) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.containerVariant = containerVariant;
    this.cvVariant = cvVariant;
    this.image = image;
    this.name = name;
    this.spBottomInnerVariant = spBottomInnerVariant;
    this.spBottomVariant = spBottomVariant;
    this.spEndInnerVariant = spEndInnerVariant;
    this.spEndVariant = spEndVariant;
    this.tvSizeVariant = tvSizeVariant;
    this.vSelectVariant = vSelectVariant;
    this.vWhite = vWhite;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout parameters, then adds the
   * view itself when asked; attachToParent true with a null parent fails in addView. Binding
   * happens after attaching, so a missing ID throws with the view already in parent.
   */
  public static ItemProductVariantBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProductVariantBinding bind(View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than with a missing-ID error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on break, so after the block it names the
      // first view not found.
      id = R.id.container_variant;
      ConstraintLayout containerVariant = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.sp_bottom_inner_variant;
      Space spBottomInnerVariant = ViewBindings.findChildViewById(rootView, id);
      if (spBottomInnerVariant == null) {
        break missingId;
      }

      id = R.id.sp_bottom_variant;
      Space spBottomVariant = ViewBindings.findChildViewById(rootView, id);
      if (spBottomVariant == null) {
        break missingId;
      }

      id = R.id.sp_end_inner_variant;
      Space spEndInnerVariant = ViewBindings.findChildViewById(rootView, id);
      if (spEndInnerVariant == null) {
        break missingId;
      }

      id = R.id.sp_end_variant;
      Space spEndVariant = ViewBindings.findChildViewById(rootView, id);
      if (spEndVariant == null) {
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

      id = R.id.v_white;
      View vWhite = ViewBindings.findChildViewById(rootView, id);
      if (vWhite == null) {
        break missingId;
      }

      // root and rootLayout both receive the same rootView.
      return new ItemProductVariantBinding((ConstraintLayout) rootView, rootLayout, containerVariant,
          cvVariant, image, name, spBottomInnerVariant, spBottomVariant, spEndInnerVariant,
          spEndVariant, tvSizeVariant, vSelectVariant, vWhite);
    }
    // Reached only through a break; for example, if name is absent, id still holds R.id.name, the
    // four views found before it are discarded, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
