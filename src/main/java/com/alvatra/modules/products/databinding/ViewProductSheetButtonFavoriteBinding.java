/*
 * Binds R.layout.view_product_sheet_button_favorite, a FrameLayout root holding one
 * MaterialButton. Both inflate overloads end in bind. bind looks up btn_favorite and returns the
 * binding if it finds the button, or throws naming the id if it does not. The constructor is
 * private, so bind is the only way to create the class.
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
import com.google.android.material.button.MaterialButton;

public final class ViewProductSheetButtonFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnFavorite;

  /**
   * Private, so the button field can only be set after the lookup in bind has succeeded.
   */
  private ViewProductSheetButtonFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnFavorite) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and gets no layout params from a container.
   */
  @NonNull
  public static ViewProductSheetButtonFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductSheetButtonFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_product_sheet_button_favorite, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductSheetButtonFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_favorite;
      MaterialButton btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a FrameLayout.
      return new ViewProductSheetButtonFavoriteBinding((FrameLayout) rootView, btnFavorite);
    }
    // id can only be btn_favorite here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
