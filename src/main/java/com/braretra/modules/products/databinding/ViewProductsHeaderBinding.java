package com.braretra.modules.products.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

/**
 * Products header with back, cart and menu buttons, a divider and a title, all required under a
 * ConstraintLayout root.
 */
public final class ViewProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView cartButton;

  @NonNull
  public final AppCompatImageView menuButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  private ViewProductsHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView cartButton,
      @NonNull AppCompatImageView menuButton, @NonNull View divider, @NonNull TextView titleText) {
    this.root = root;
    this.backButton = backButton;
    this.cartButton = cartButton;
    this.menuButton = menuButton;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Back, divider and title use header_-prefixed ids, while cart_button and menu_button do not.
   * Layout ids must match these exactly.
   */
  @NonNull
  public static ViewProductsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cart_button;
      AppCompatImageView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.menu_button;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.header_divider;
      // Typed as plain View, so header_divider may be any view type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewProductsHeaderBinding((ConstraintLayout) rootView, backButton, cartButton,
          menuButton, divider, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
