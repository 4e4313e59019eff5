/*
 * Wraps the item_series_top layout: a FrameLayout root with a LinearLayout click area, an image
 * and a name text. inflate builds the tree and passes its root to bind, which finds the three
 * children by ID and either returns them together or throws for the first missing one.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemSeriesTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView nameTextView;

  private ItemSeriesTopBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clickLayout,
      @NonNull AppCompatImageView imageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach returns the new root rather than parent, so bind gets the layout
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_series_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is click, image, name; a break leaves id at the failing one, so with the image
    // missing the message names the image ID.
    missingId: {
      id = R.id.click;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemSeriesTopBinding((FrameLayout) rootView, clickLayout, imageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
