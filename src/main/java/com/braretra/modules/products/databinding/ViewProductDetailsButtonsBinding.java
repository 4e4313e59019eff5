package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

/**
 * Button row of divider, share button, progress bar and action text. The root must be a
 * ConstraintLayout.
 */
public final class ViewProductDetailsButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView actionText;

  private ViewProductDetailsButtonsBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull AppCompatImageView shareButton, @NonNull ProgressBar progressBar,
      @NonNull TextView actionText) {
    this.root = root;
    this.divider = divider;
    this.shareButton = shareButton;
    this.progressBar = progressBar;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductDetailsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating straight into parent would return parent, and bind would search the wrong view.
    // Adding the view afterwards keeps root the inflated view.
    View root = inflater.inflate(R.layout.view_product_details_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order details_divider, share_button, progress_bar, action_text. The id
    // variable keeps the last one tried, so the message names the first missing view.
    missingId: {
      id = R.id.details_divider;
      // Typed as plain View, so any view type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new ViewProductDetailsButtonsBinding((ConstraintLayout) rootView, divider,
          shareButton, progressBar, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
