/*
 * Gives typed access to the views of the product details sheet layout. inflate builds
 * R.layout.fragment_product_details_sheet, can add it to a parent, and then calls bind. bind looks
 * up four FrameLayout containers and one TextView under the root, in alphabetical order of id
 * name. Any missing id stops the search and throws a NullPointerException naming that id, so the
 * private constructor only receives views that were all found.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentProductDetailsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addToCartContainer;

  @NonNull
  public final FrameLayout favoritesContainer;

  @NonNull
  public final FrameLayout tableSizeContainer;

  @NonNull
  public final FrameLayout variantsContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind once all five lookups have passed. The four FrameLayout parameters share
   * a type, so their order must match the call in bind.
   */
  private FragmentProductDetailsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addToCartContainer, @NonNull FrameLayout favoritesContainer,
      @NonNull FrameLayout tableSizeContainer, @NonNull FrameLayout variantsContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addToCartContainer = addToCartContainer;
    this.favoritesContainer = favoritesContainer;
    this.tableSizeContainer = tableSizeContainer;
    this.variantsContainer = variantsContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the view layout parameters suited to
    // parent and keeps the inflated root as the return value. The manual addView below performs
    // the attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_details_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the view that was not found. For example, if
    // container_favorites_sheet is missing, the table size, variants and title lookups never run.
    missingId: {
      id = R.id.container_add_to_cart_sheet;
      FrameLayout addToCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToCartContainer == null) {
        break missingId;
      }

      id = R.id.container_favorites_sheet;
      FrameLayout favoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainer == null) {
        break missingId;
      }

      id = R.id.container_table_size_sheet;
      FrameLayout tableSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableSizeContainer == null) {
        break missingId;
      }

      id = R.id.container_variants_sheet;
      FrameLayout variantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      id = R.id.tv_title_details_sheet;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast throws ClassCastException only after every
      // lookup has succeeded.
      return new FragmentProductDetailsSheetBinding((LinearLayout) rootView, addToCartContainer,
          favoritesContainer, tableSizeContainer, variantsContainer, titleText);
    }
    // The id is converted to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
