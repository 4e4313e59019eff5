package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;
import com.google.android.material.button.MaterialButton;

/**
 * Single required child: favorite_button as a MaterialButton inside a ConstraintLayout root.
 */
public final class ViewProductSheetButtonFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton favoriteButton;

  private ViewProductSheetButtonFavoriteBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton favoriteButton) {
    this.root = root;
    this.favoriteButton = favoriteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductSheetButtonFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the inflated root, which bind casts to
    // ConstraintLayout; inflating into parent would return parent instead.
    View root = inflater.inflate(R.layout.view_product_sheet_button_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductSheetButtonFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorite_button;
      MaterialButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // Reached only when favorite_button exists. A root of another type throws ClassCastException
      // here.
      return new ViewProductSheetButtonFavoriteBinding((ConstraintLayout) rootView, favoriteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
