package com.braretra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Photos header under a LinearLayout root with back, title, share and a Material TabLayout, all
 * required.
 */
public final class ViewProductPhotosHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final TabLayout tabs;

  private ViewProductPhotosHeaderBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView backButton, @NonNull TextView titleText,
      @NonNull AppCompatImageView shareButton, @NonNull TabLayout tabs) {
    this.root = root;
    this.backButton = backButton;
    this.titleText = titleText;
    this.shareButton = shareButton;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductPhotosHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backButton is resolved from close_button, so the layout must define that id for this
      // field.
      id = R.id.close_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The share button uses photos_share_button, not share_button; renaming either id in the
      // layout breaks bind.
      id = R.id.photos_share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ViewProductPhotosHeaderBinding((LinearLayout) rootView, backButton, titleText,
          shareButton, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
