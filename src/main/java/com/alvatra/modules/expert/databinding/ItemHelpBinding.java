/*
 * Binds the item_help layout: a ConstraintLayout holding a separator, an item container, a title
 * TextView and an icon. inflate produces the root view and hands it to bind, which resolves the
 * four children in order and throws a NullPointerException naming the first missing id. The public
 * constructor also lets callers assemble a binding from views they found themselves.
 */
package com.alvatra.modules.expert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorItem;

  @NonNull
  public final View itemContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Takes rootView last, unlike the field order, so direct callers must pass the ConstraintLayout
   * root in that final slot.
   */
  public ItemHelpBinding(@NonNull View separatorItem, @NonNull View itemContainer,
      @NonNull TextView tvTitle, @NonNull AppCompatImageView ivIcon,
      @NonNull ConstraintLayout rootView) {
    this.separatorItem = separatorItem;
    this.itemContainer = itemContainer;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToParent false: no addView call happens, and the
    // inflated root stays detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so after a break out of this labeled block it
    // still holds the id that failed. For example, if separator_item and v_item are found but
    // tv_title_item is not, the message names tv_title_item.
    missingId: {
      id = R.id.separator_item;
      View separatorItem = ViewBindings.findChildViewById(rootView, id);
      if (separatorItem == null) {
        break missingId;
      }

      id = R.id.v_item;
      View itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_item;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemHelpBinding(separatorItem, itemContainer, tvTitle, ivIcon,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
