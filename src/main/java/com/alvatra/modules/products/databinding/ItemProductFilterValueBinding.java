/*
 * Binds the item_product_filter_value layout. inflate builds the view tree under an optional
 * parent, and bind finds four children by ID, a click View, an AppCompatImageView mark, a
 * separator and a TextView, under a ConstraintLayout root. The constructor is private, so bind is
 * the only way to get an instance. bind either returns a holder with every field set or throws.
 */
package com.alvatra.modules.products.databinding;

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

import com.alvatra.modules.products.R;

public final class ItemProductFilterValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View click;

  @NonNull
  public final AppCompatImageView mark;

  @NonNull
  public final View separatorFilter;

  @NonNull
  public final TextView text;

  private ItemProductFilterValueBinding(@NonNull ConstraintLayout rootView, @NonNull View click,
      @NonNull AppCompatImageView mark, @NonNull View separatorFilter, @NonNull TextView text) {
    this.rootView = rootView;
    this.click = click;
    this.mark = mark;
    this.separatorFilter = separatorFilter;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFilterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned. Attaching is done afterwards
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_filter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFilterValueBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order click, mark, separator_filter, text. The first one that returns
    // null ends the block, so only that ID is reported, even if later ones are also missing.
    missingId: {
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.mark;
      AppCompatImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.separator_filter;
      View separatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (separatorFilter == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children have been found, so a
      // missing child is reported before any wrong root type.
      return new ItemProductFilterValueBinding((ConstraintLayout) rootView, click, mark,
          separatorFilter, text);
    }
    // id still holds the ID from the failed lookup, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
