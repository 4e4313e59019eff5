/*
 * Binds a ConstraintLayout that contains one required material button. inflate creates the layout
 * unattached, optionally adds it to the parent, then calls bind, which either finds the button or
 * throws.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class ViewProductSheetButtonFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton favoritesButton;

  private ViewProductSheetButtonFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton favoritesButton) {
    this.rootView = rootView;
    this.favoritesButton = favoritesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductSheetButtonFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params without attaching. attachToParent true
    // with a null parent fails at addView.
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
      // The field is favoritesButton but the lookup uses b_favorites_sheet, so a missing-view
      // error reports that id name, not the field name.
      id = R.id.b_favorites_sheet;
      MaterialButton favoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (favoritesButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewProductSheetButtonFavoriteBinding((ConstraintLayout) rootView,
          favoritesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
