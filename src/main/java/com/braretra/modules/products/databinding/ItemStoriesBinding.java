package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds item_stories' views: a card, a badge, a label and exactly five story images, each
 * required.
 */
public final class ItemStoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MaterialCardView storyCard;

  @NonNull
  public final ShapeableImageView storyImage1;

  @NonNull
  public final ShapeableImageView storyImage2;

  @NonNull
  public final ShapeableImageView storyImage3;

  @NonNull
  public final ShapeableImageView storyImage4;

  @NonNull
  public final ShapeableImageView storyImage5;

  /**
   * Only bind calls this. The five ShapeableImageView parameters are positional, so reordering
   * them compiles yet maps storyImage1..5 to the wrong slots.
   */
  private ItemStoriesBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView storyCard,
      @NonNull AppCompatImageView badgeImage, @NonNull ShapeableImageView storyImage1,
      @NonNull ShapeableImageView storyImage2, @NonNull ShapeableImageView storyImage3,
      @NonNull ShapeableImageView storyImage4, @NonNull ShapeableImageView storyImage5,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.labelText = labelText;
    this.storyCard = storyCard;
    this.storyImage1 = storyImage1;
    this.storyImage2 = storyImage2;
    this.storyImage3 = storyImage3;
    this.storyImage4 = storyImage4;
    this.storyImage5 = storyImage5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent resolves the root's layout params. attachToParent true needs a non-null parent for
   * addView.
   */
  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.story_card;
      MaterialCardView storyCard = ViewBindings.findChildViewById(rootView, id);
      if (storyCard == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The images are checked in order 1 to 5, so if 3 and 5 are both missing, story_image_3 is
      // the ID reported.
      id = R.id.story_image_1;
      ShapeableImageView storyImage1 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage1 == null) {
        break missingId;
      }

      id = R.id.story_image_2;
      ShapeableImageView storyImage2 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage2 == null) {
        break missingId;
      }

      id = R.id.story_image_3;
      ShapeableImageView storyImage3 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage3 == null) {
        break missingId;
      }

      id = R.id.story_image_4;
      ShapeableImageView storyImage4 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage4 == null) {
        break missingId;
      }

      id = R.id.story_image_5;
      ShapeableImageView storyImage5 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage5 == null) {
        break missingId;
      }

      id = R.id.stories_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // A root other than FrameLayout fails with ClassCastException here, only after all eight
      // children are found.
      return new ItemStoriesBinding((FrameLayout) rootView, storyCard, badgeImage, storyImage1,
          storyImage2, storyImage3, storyImage4, storyImage5, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
