/*
 * Gives typed access to the title text and the list of R.layout.view_product_details_variants. It
 * has only the three-argument inflate, which feeds the hierarchy to bind. bind requires two ids
 * beneath a LinearLayout root, and one of them is stored under two field names.
 */
package com.alvatra.modules.products.databinding;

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

import com.alvatra.modules.products.R;

public final class ViewProductDetailsVariantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productVariantsTitle;

  @NonNull
  public final RecyclerView productVariantsRecycler;

  /**
   * Holds the same RecyclerView object as productVariantsRecycler, because the constructor assigns
   * both from one argument, so a change made through either name reaches the same view.
   */
  @NonNull
  public final RecyclerView variantsList;

  public ViewProductDetailsVariantsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productVariantsTitle, @NonNull RecyclerView productVariantsRecycler) {
    this.rootView = rootView;
    this.productVariantsTitle = productVariantsTitle;
    this.productVariantsRecycler = productVariantsRecycler;
    this.variantsList = productVariantsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Because no overload without a parent exists here, callers always choose both the parent and
   * whether to attach.
   */
  @NonNull
  public static ViewProductDetailsVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_product_details_variants, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsVariantsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the current lookup so the exception that follows can name the missing
    // view.
    missingId: {
      id = R.id.product_variants_title;
      TextView productVariantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productVariantsTitle == null) {
        break missingId;
      }

      id = R.id.product_variants;
      RecyclerView productVariantsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productVariantsRecycler == null) {
        break missingId;
      }

      // Reached only when both lookups have succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ViewProductDetailsVariantsBinding((LinearLayout) rootView, productVariantsTitle,
          productVariantsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
