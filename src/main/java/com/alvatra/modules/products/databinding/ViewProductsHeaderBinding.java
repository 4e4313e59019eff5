/*
 * Binds an already inflated header hierarchy with a LinearLayout root to five child views. Without
 * an inflate method, callers have to supply the root. Since the constructor is private, bind is
 * the only way to build an instance. bind looks the ids up in a fixed order and throws for the
 * first one that is missing.
 */
package com.alvatra.modules.products.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ViewProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView allCategoryButton;

  @NonNull
  public final AppCompatImageView arrowButton;

  /**
   * Typed as a plain View, so the separator_header element may be any kind of view.
   */
  @NonNull
  public final View headerDivider;

  /**
   * Private, so each field has been found by bind before it is assigned.
   */
  private ViewProductsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryContent, @NonNull TextView titleText,
      @NonNull AppCompatImageView allCategoryButton, @NonNull AppCompatImageView arrowButton,
      @NonNull View headerDivider) {
    this.rootView = rootView;
    this.categoryContent = categoryContent;
    this.titleText = titleText;
    this.allCategoryButton = allCategoryButton;
    this.arrowButton = arrowButton;
    this.headerDivider = headerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, and after a break it names the missing view.
    missingId: {
      id = R.id.category_content;
      LinearLayout categoryContent = ViewBindings.findChildViewById(rootView, id);
      if (categoryContent == null) {
        break missingId;
      }

      // The field names do not follow the ids: titleText is tv_current_category, allCategoryButton
      // is iv_clear_category, and arrowButton is iv_arrow.
      id = R.id.tv_current_category;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_clear_category;
      AppCompatImageView allCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (allCategoryButton == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.separator_header;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded; a root that is not a LinearLayout makes
      // this cast throw.
      return new ViewProductsHeaderBinding((LinearLayout) rootView, categoryContent, titleText,
          allCategoryButton, arrowButton, headerDivider);
    }
    // Resolves the failed id to its resource name so the message names the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
