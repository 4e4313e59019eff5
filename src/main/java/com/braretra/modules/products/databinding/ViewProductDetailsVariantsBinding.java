package com.braretra.modules.products.databinding;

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

import com.braretra.modules.products.R;

/**
 * Variants section: a RecyclerView list and its title under a LinearLayout root. Both are
 * required.
 */
public final class ViewProductDetailsVariantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView variantsList;

  @NonNull
  public final TextView variantsTitle;

  private ViewProductDetailsVariantsBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView variantsList, @NonNull TextView variantsTitle) {
    this.root = root;
    this.variantsList = variantsList;
    this.variantsTitle = variantsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductDetailsVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the inflated view, not parent; it is attached afterwards
    // only when attachToParent is true.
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
      // The list is checked before the title, so when both are missing only variants_list is
      // reported.
      id = R.id.variants_list;
      RecyclerView variantsList = ViewBindings.findChildViewById(rootView, id);
      if (variantsList == null) {
        break missingId;
      }

      id = R.id.variants_title;
      TextView variantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (variantsTitle == null) {
        break missingId;
      }

      return new ViewProductDetailsVariantsBinding((LinearLayout) rootView, variantsList,
          variantsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
