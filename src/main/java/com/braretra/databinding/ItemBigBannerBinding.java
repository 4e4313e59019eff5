/*
 * Holds the FrameLayout root of item_big_banner together with a LinearLayout named click and an
 * AppCompatImageView named image. inflate builds the tree and passes its root to bind, which finds
 * the two children by id and returns a binding holding them, or throws naming the first one
 * missing.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemBigBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final AppCompatImageView image;

  private ItemBigBannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout click,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.click = click;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the result the item root, which bind requires. Attaching
    // is done afterwards when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigBannerBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // click is checked before image, so it is the one named when both are absent.
    missingId: {
      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemBigBannerBinding((FrameLayout) rootView, click, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
