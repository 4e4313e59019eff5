/*
 * Binds the product variants layout: a LinearLayout root holding a RecyclerView and its title text
 * view. Both children are required. bind looks them up in order, list first, and throws for
 * whichever it fails to find first. inflate only creates the layout before handing it to bind.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ViewProductDetailsVariantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productVariants;

  @NonNull
  public final TextView productVariantsTitle;

  private ViewProductDetailsVariantsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productVariants, @NonNull TextView productVariantsTitle) {
    this.rootView = rootView;
    this.productVariants = productVariants;
    this.productVariantsTitle = productVariantsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductDetailsVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then attaches
    // explicitly when asked. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.view_product_details_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsVariantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_variants;
      RecyclerView productVariants = ViewBindings.findChildViewById(rootView, id);
      if (productVariants == null) {
        break missingId;
      }

      id = R.id.product_variants_title;
      TextView productVariantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productVariantsTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new ViewProductDetailsVariantsBinding((LinearLayout) rootView, productVariants,
          productVariantsTitle);
    }
    // id still holds the failed lookup's id here, and that is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
