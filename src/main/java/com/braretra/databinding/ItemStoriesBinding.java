/*
 * Binds the item_stories layout, a FrameLayout root holding a card, a clip icon, five story images
 * and a quantity text. inflate builds the tree detached, adds it to the parent on request, and
 * passes it to bind. bind fetches the eight children in a fixed order. It builds the binding only
 * when all of them are present and otherwise throws, naming the first absent ID.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView storiesCard;

  @NonNull
  public final AppCompatImageView clipIcon;

  /**
   * The story images are five fixed slots, iv_storie_1 through iv_storie_5, and bind requires
   * every one of them. A layout with fewer images cannot be bound.
   */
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
   * Holds the view with ID tv_stories_quantity.
   */
  @NonNull
  public final TextView quantityText;

  private ItemStoriesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView storiesCard, @NonNull AppCompatImageView clipIcon,
      @NonNull ShapeableImageView storyImage1, @NonNull ShapeableImageView storyImage2,
      @NonNull ShapeableImageView storyImage3, @NonNull ShapeableImageView storyImage4,
      @NonNull ShapeableImageView storyImage5, @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.storiesCard = storiesCard;
    this.clipIcon = clipIcon;
    this.storyImage1 = storyImage1;
    this.storyImage2 = storyImage2;
    this.storyImage3 = storyImage3;
    this.storyImage4 = storyImage4;
    this.storyImage5 = storyImage5;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. Inflating
    // detached makes the returned view the FrameLayout root.
    View root = inflater.inflate(R.layout.item_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The card and clip icon are checked first, then images 1 to 5 in number order, then the
    // quantity text. This order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.cv_stories;
      MaterialCardView storiesCard = ViewBindings.findChildViewById(rootView, id);
      if (storiesCard == null) {
        break missingId;
      }

      id = R.id.iv_clip;
      AppCompatImageView clipIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipIcon == null) {
        break missingId;
      }

      id = R.id.iv_storie_1;
      ShapeableImageView storyImage1 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage1 == null) {
        break missingId;
      }

      id = R.id.iv_storie_2;
      ShapeableImageView storyImage2 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage2 == null) {
        break missingId;
      }

      id = R.id.iv_storie_3;
      ShapeableImageView storyImage3 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage3 == null) {
        break missingId;
      }

      id = R.id.iv_storie_4;
      ShapeableImageView storyImage4 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage4 == null) {
        break missingId;
      }

      id = R.id.iv_storie_5;
      ShapeableImageView storyImage5 = ViewBindings.findChildViewById(rootView, id);
      if (storyImage5 == null) {
        break missingId;
      }

      id = R.id.tv_stories_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // Runs only once all eight views are found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemStoriesBinding((FrameLayout) rootView, storiesCard, clipIcon, storyImage1,
          storyImage2, storyImage3, storyImage4, storyImage5, quantityText);
    }
    // For example, if iv_storie_3 is absent, the card, the clip icon and images 1 and 2 are found
    // and then dropped. id still holds R.id.iv_storie_3, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
