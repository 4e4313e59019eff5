/*
 * Binds the item_product_review_card layout, a LinearLayout root holding an avatar image, author
 * and text TextViews, a read-more TextView and a LinearLayout for media. inflate builds the tree
 * and calls bind, which checks all five IDs in a fixed order. bind only builds the holder when
 * every lookup succeeds, and the private constructor makes bind the only entry point.
 */
package com.alvatra.modules.products.databinding;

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

import com.alvatra.modules.products.R;

public final class ItemProductReviewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductReviewAvatar;

  @NonNull
  public final TextView tvProductReviewAuthor;

  @NonNull
  public final TextView tvProductReviewText;

  @NonNull
  public final TextView tvProductReviewReadMore;

  @NonNull
  public final LinearLayout llProductReviewMedia;

  private ItemProductReviewCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivProductReviewAvatar, @NonNull TextView tvProductReviewAuthor,
      @NonNull TextView tvProductReviewText, @NonNull TextView tvProductReviewReadMore,
      @NonNull LinearLayout llProductReviewMedia) {
    this.rootView = rootView;
    this.ivProductReviewAvatar = ivProductReviewAvatar;
    this.tvProductReviewAuthor = tvProductReviewAuthor;
    this.tvProductReviewText = tvProductReviewText;
    this.tvProductReviewReadMore = tvProductReviewReadMore;
    this.llProductReviewMedia = llProductReviewMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back instead of the parent. The parent
    // still supplies layout params, and addView attaches the root only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_product_review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewCardBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, it names the missing view when the block is left.
    missingId: {
      // The lookups run from the avatar to the media container. If, say, only
      // ll_product_review_media is missing, the first four succeed and the exception names
      // ll_product_review_media.
      id = R.id.iv_product_review_avatar;
      AppCompatImageView ivProductReviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProductReviewAvatar == null) {
        break missingId;
      }

      id = R.id.tv_product_review_author;
      TextView tvProductReviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewAuthor == null) {
        break missingId;
      }

      id = R.id.tv_product_review_text;
      TextView tvProductReviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewText == null) {
        break missingId;
      }

      id = R.id.tv_product_review_read_more;
      TextView tvProductReviewReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReviewReadMore == null) {
        break missingId;
      }

      id = R.id.ll_product_review_media;
      LinearLayout llProductReviewMedia = ViewBindings.findChildViewById(rootView, id);
      if (llProductReviewMedia == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children have been found. Any
      // other root type throws ClassCastException.
      return new ItemProductReviewCardBinding((LinearLayout) rootView, ivProductReviewAvatar,
          tvProductReviewAuthor, tvProductReviewText, tvProductReviewReadMore,
          llProductReviewMedia);
    }
    // getResourceName converts the remembered integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
