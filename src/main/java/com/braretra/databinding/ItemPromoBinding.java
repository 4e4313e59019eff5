package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds every view of the promo item layout. All fields are set once and are never null, because
 * bind throws before the constructor runs if any lookup fails.
 */
public final class ItemPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Group group;

  @NonNull
  public final ShapeableImageView shapeImage1;

  @NonNull
  public final ShapeableImageView shapeImage2;

  @NonNull
  public final ShapeableImageView shapeImage3;

  @NonNull
  public final ShapeableImageView shapeImage4;

  @NonNull
  public final ShapeableImageView shapeImage5;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  private ItemPromoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull Group group, @NonNull ShapeableImageView shapeImage1,
      @NonNull ShapeableImageView shapeImage2, @NonNull ShapeableImageView shapeImage3,
      @NonNull ShapeableImageView shapeImage4, @NonNull ShapeableImageView shapeImage5,
      @NonNull AppCompatImageView badgeImage, @NonNull Space spacerTop,
      @NonNull Space spacerBottom, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView priceText, @NonNull View divider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.group = group;
    this.shapeImage1 = shapeImage1;
    this.shapeImage2 = shapeImage2;
    this.shapeImage3 = shapeImage3;
    this.shapeImage4 = shapeImage4;
    this.shapeImage5 = shapeImage5;
    this.badgeImage = badgeImage;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params for the root, while the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Views are checked in field order, so only the first missing id is reported even when several
    // are absent.
    missingId: {
      id = R.id.u0;
      // The search covers only descendants of rootView and never matches the root itself.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.F0;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.e1;
      ShapeableImageView shapeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage1 == null) {
        break missingId;
      }

      id = R.id.f1;
      ShapeableImageView shapeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage2 == null) {
        break missingId;
      }

      id = R.id.g1;
      ShapeableImageView shapeImage3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage3 == null) {
        break missingId;
      }

      id = R.id.h1;
      ShapeableImageView shapeImage4 = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage4 == null) {
        break missingId;
      }

      id = R.id.F1;
      ShapeableImageView shapeImage5 = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage5 == null) {
        break missingId;
      }

      id = R.id.M1;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.h3;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = R.id.k3;
      Space spacerBottom = ViewBindings.findChildViewById(rootView, id);
      if (spacerBottom == null) {
        break missingId;
      }

      id = R.id.h4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.y4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.G4;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.h5;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after every child was already found.
      return new ItemPromoBinding((LinearLayout) rootView, cardView, group, shapeImage1,
          shapeImage2, shapeImage3, shapeImage4, shapeImage5, badgeImage, spacerTop, spacerBottom,
          titleText, subtitleText, priceText, divider);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
