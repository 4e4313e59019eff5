/*
 * Wraps an already inflated nav button view: bind looks up a container layout, an icon and a title
 * by id under the root and passes them with the root to the private constructor. There is no
 * inflate here, so callers must supply the view tree.
 */
package com.alvatra.modules.expert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemNavButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the id container among the root's descendants and stored apart from rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivNav;

  @NonNull
  public final TextView tvTitle;

  private ItemNavButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView ivNav, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivNav = ivNav;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, leaving id on that view; e.g. with container and iv_nav
      // present and tv_title missing, the message names tv_title.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_nav;
      AppCompatImageView ivNav = ViewBindings.findChildViewById(rootView, id);
      if (ivNav == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNavButtonBinding((LinearLayout) rootView, container, ivNav, tvTitle);
    }
    // getResourceName renders the missing id as its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
