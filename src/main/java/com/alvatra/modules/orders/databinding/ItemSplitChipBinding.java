/*
 * Binds a chip item: a FrameLayout root with a LinearLayout container and a title TextView. Only
 * bind can build it, since the constructor is private; inflate creates the tree from
 * item_split_chip and passes it on. bind looks up chip_container first and chip_title second, so
 * when both are missing the thrown message names chip_container.
 */
package com.alvatra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.orders.R;

public final class ItemSplitChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final TextView chipTitle;

  private ItemSplitChipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout chipContainer,
      @NonNull TextView chipTitle) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.chipTitle = chipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplitChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_split_chip, parent, false);
    // The root is attached by hand after inflation. attachToParent true with a null parent throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_container;
      LinearLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.chip_title;
      TextView chipTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipTitle == null) {
        break missingId;
      }

      return new ItemSplitChipBinding((FrameLayout) rootView, chipContainer, chipTitle);
    }
    // Reached only through a break. id still holds the id of the lookup that returned null, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
