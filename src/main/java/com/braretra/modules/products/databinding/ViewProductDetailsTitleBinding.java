package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

/**
 * Title block with title, subtitle and an info LinearLayout, all required under a LinearLayout
 * root.
 */
public final class ViewProductDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout infoContainer;

  private ViewProductDetailsTitleBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout infoContainer) {
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoContainer = infoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the inflated root rather than parent; addView
    // then attaches it when asked.
    View root = inflater.inflate(R.layout.view_product_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductDetailsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.details_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens at the assignment. If info_container is another view
      // type, this throws ClassCastException instead of the missing-view error.
      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      return new ViewProductDetailsTitleBinding((LinearLayout) rootView, titleText, subtitleText,
          infoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
