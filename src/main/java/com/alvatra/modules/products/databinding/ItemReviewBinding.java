/*
 * Gives typed access to the item_review layout: an avatar image, three text views, a horizontal
 * scroll view and a linear layout named for media. inflate produces the root view and delegates to
 * bind, which resolves the six children in declaration order and stops at the first one it cannot
 * find. The fields are final, so a binding always points at the views found when it was built.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemReviewBinding implements ViewBinding {
  /**
   * Root view, cast from the argument of bind; the cast fails with ClassCastException unless the
   * layout's top element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView fioText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout mediaLayout;

  private ItemReviewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView avatar,
      @NonNull TextView fioText, @NonNull TextView dateText, @NonNull TextView textReview,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout mediaLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fioText = fioText;
    this.dateText = dateText;
    this.textReview = textReview;
    this.scrollView = scrollView;
    this.mediaLayout = mediaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView is called only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break the variable names exactly the
    // view that was absent. For example, if avatar is found but fio_text is not, the message
    // reports fio_text.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fio_text;
      TextView fioText = ViewBindings.findChildViewById(rootView, id);
      if (fioText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.text_review;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.media_layout;
      LinearLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      return new ItemReviewBinding((LinearLayout) rootView, avatar, fioText, dateText, textReview,
          scrollView, mediaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
