/*
 * Binds a title bar whose root is a ConstraintLayout to its back, close and info images and its
 * title text. bind looks up four ids and also reuses the root itself as the container field. The
 * constructor is private and there is no inflate method, so callers have to pass an inflated
 * hierarchy to bind.
 */
package com.braretra.modules.products.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

public final class ViewCatalogPagesTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind passes the cast root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView infoButton;

  /**
   * The parameter order differs from the field order, with container coming third, so the call in
   * bind has to follow the parameter list.
   */
  private ViewCatalogPagesTitleBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout container, @NonNull TextView titleText,
      @NonNull AppCompatImageView infoButton) {
    this.root = root;
    this.container = container;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.infoButton = infoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCatalogPagesTitleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so the error after a break names the view that
    // was missing.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This needs no lookup, since the container is the root itself; the cast throws if the root
      // is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.info_button;
      AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; root and container end up as the same
      // view.
      return new ViewCatalogPagesTitleBinding((ConstraintLayout) rootView, backButton, closeButton,
          container, titleText, infoButton);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
