/*
 * Binds the item_sort_v4 layout: a LinearLayout root with a LinearLayout at top_divider, a label,
 * a check image and a separator. inflate builds the tree and hands the root to bind, which looks
 * up the four children in order and throws on the first one missing. iv_check and separator_sort
 * are the same R.id constants ItemSortBinding uses, looked up here inside a different layout.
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

public final class ItemSortV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by top_divider and typed as LinearLayout, so the layout must put a LinearLayout or
   * subclass there.
   */
  @NonNull
  public final LinearLayout topDivider;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Plain View, so any widget type at separator_sort satisfies the lookup.
   */
  @NonNull
  public final View separatorSort;

  private ItemSortV4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout topDivider,
      @NonNull TextView label, @NonNull AppCompatImageView ivCheck, @NonNull View separatorSort) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.label = label;
    this.ivCheck = ivCheck;
    this.separatorSort = separatorSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps parent-derived layout params without adding the view;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_sort_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortV4Binding bind(@NonNull View rootView) {
    int id;
    // For example, if label is absent, top_divider is found, id becomes R.id.label, the lookup
    // returns null and the message names label.
    missingId: {
      id = R.id.top_divider;
      LinearLayout topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.separator_sort;
      View separatorSort = ViewBindings.findChildViewById(rootView, id);
      if (separatorSort == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemSortV4Binding((LinearLayout) rootView, topDivider, label, ivCheck,
          separatorSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
