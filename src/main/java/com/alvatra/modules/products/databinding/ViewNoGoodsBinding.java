package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

import unnamed.SwitchableHandler;

public final class ViewNoGoodsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View background;

  public ViewNoGoodsBinding(ConstraintLayout rootView, View background) {
    this.rootView = rootView;
    this.background = background;
  }

  /**
   * Inflates without attaching to parent. The root is cast to ConstraintLayout only after all four
   * ids are found.
   */
  public static ViewNoGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.view_no_goods, parent, false);
    int id;
    missingId: {
      // Icon, description and label must exist, but they are only checked and never kept. Only
      // v_background is stored.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.a(id, root);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.a(id, root);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.a(id, root);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.v_background;
      View background = ViewBindings.a(id, root);
      if (background == null) {
        break missingId;
      }

      return new ViewNoGoodsBinding((ConstraintLayout) root, background);
    }
    // id is the one that failed. For example, it is tv_label when iv_icon and tv_description were
    // found.
    String missingId = root.getResources().getResourceName(id);
    SwitchableHandler.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
