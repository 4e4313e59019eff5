/*
 * Binds the item_catalog_chapter layout: a LinearLayout root with an inner LinearLayout, an image
 * and two text views. inflate creates the tree and delegates to bind, which finds the four
 * children by ID and keeps them with the root in final fields.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemCatalogChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate inner LinearLayout found by R.id.click, not the root itself.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  private ItemCatalogChapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout click,
      @NonNull AppCompatImageView ivPoint, @NonNull TextView tvPage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.click = click;
    this.ivPoint = ivPoint;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root, not parent, is returned because attachToParent is false here; parent
    // supplies only layout params.
    View root = inflater.inflate(R.layout.item_catalog_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogChapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed click, iv_point, tv_page, tv_title. If tv_page is absent, the first two
    // succeed and the error names tv_page.
    missingId: {
      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.iv_point;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ItemCatalogChapterBinding((LinearLayout) rootView, click, ivPoint, tvPage,
          tvTitle);
    }
    // The integer ID becomes a package:type/entry string, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
