/*
 * Binds a LinearLayout row that holds a status TextView and a selection-mark image, and gives
 * callers typed references to both. inflate builds the layout, attaches it to the parent only when
 * asked, and passes the root to bind. bind looks up each child by id in a fixed order. It either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.alvatra.modules.orders.databinding;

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

import com.alvatra.modules.orders.R;

public final class ItemStatusFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatusItem;

  @NonNull
  public final AppCompatImageView ivSelectedStatusItem;

  private ItemStatusFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatusItem,
      @NonNull AppCompatImageView ivSelectedStatusItem) {
    this.rootView = rootView;
    this.tvStatusItem = tvStatusItem;
    this.ivSelectedStatusItem = ivSelectedStatusItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind always receives the layout's own root and not the
    // parent. Attaching happens separately below, so a parent must be given whenever
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_status_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusFilterBinding bind(@NonNull View rootView) {
    // id keeps the id that was being looked up when the break happens, so the message after the
    // block names the first child that was not found.
    int id;
    missingId: {
      id = R.id.tv_status_item;
      TextView tvStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItem == null) {
        break missingId;
      }

      id = R.id.iv_selected_status_item;
      AppCompatImageView ivSelectedStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatusItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ItemStatusFilterBinding((LinearLayout) rootView, tvStatusItem,
          ivSelectedStatusItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
