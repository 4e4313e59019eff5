/*
 * Wraps the views of the item_order_image layout so that callers reach its card, image and spacer
 * through fields instead of repeated lookups. Each inflate overload creates the layout and ends in
 * bind. bind looks up each required child by ID in a fixed order and either builds the holder or
 * throws, naming the first ID it could not find. ivOrderImage and spOrderImage are second names
 * for the same image and spacer views, not separate views.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemOrderImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatImageView ivOrderImage;

  @NonNull
  public final Space spOrderImage;

  private ItemOrderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull Space spacer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.spacer = spacer;
    // These are aliases, not copies: ivOrderImage and imageView refer to one view, so a change
    // made through either shows on both. The same holds for spOrderImage and spacer.
    this.ivOrderImage = imageView;
    this.spOrderImage = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Here parent only supplies layout params; this overload never attaches the view.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_order_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderImageBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the children of rootView, never rootView itself. A root that
    // is not a ViewGroup therefore fails the first lookup.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemOrderImageBinding((ConstraintLayout) rootView, cardView, imageView, spacer);
    }
    // id still holds the last ID tried, so the message names the first view not found, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
