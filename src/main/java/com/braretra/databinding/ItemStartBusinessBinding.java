/*
 * Wraps the item_start_business layout, whose root is a CardView exposed both as rootView through
 * getRoot and as the public cardView field. inflate builds the tree and passes its root to bind,
 * which casts the root, then finds the arrow image, hint text and title text by ID and returns
 * them together or throws for the first missing one.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemStartBusinessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemStartBusinessBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView arrowImageView, @NonNull TextView hintTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.arrowImageView = arrowImageView;
    this.hintTextView = hintTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated CardView is returned and bound; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_start_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is bound by cast, not by ID lookup, so cardView and rootView are the same object;
      // a root that is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_arrow_right_business;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.tv_hint_business;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.tv_title_business;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemStartBusinessBinding((CardView) rootView, cardView, arrowImageView,
          hintTextView, titleTextView);
    }
    // Reached only via break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
