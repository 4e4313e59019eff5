/*
 * Binds the item_series_image layout: a FrameLayout root with an image view and two text views.
 * inflate creates the tree and passes it to bind, which looks up iv_series, tv_description and
 * tv_more in that order. The constructor is public, so code can also build the holder directly
 * from views it already has, skipping the id checks.
 */
package com.alvatra.modules.products.databinding;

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

import com.alvatra.modules.products.R;

public final class ItemSeriesImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView cIv;

  @NonNull
  public final TextView cTvDescription;

  /**
   * Filled from the id tv_more, not from an id matching the field name, and typed as TextView.
   */
  @NonNull
  public final TextView cIvSeeFull;

  /**
   * Public, unlike bind, it takes the views as given and checks neither ids nor whether they sit
   * under rootView.
   */
  public ItemSeriesImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView cIv,
      @NonNull TextView cTvDescription, @NonNull TextView cIvSeeFull) {
    this.rootView = rootView;
    this.cIv = cIv;
    this.cTvDescription = cTvDescription;
    this.cIvSeeFull = cIvSeeFull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_series_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesImageBinding bind(@NonNull View rootView) {
    int id;
    // For example, with tv_description missing, id is R.id.tv_description at the break and the
    // message names it; tv_more is never searched.
    missingId: {
      id = R.id.iv_series;
      AppCompatImageView cIv = ViewBindings.findChildViewById(rootView, id);
      if (cIv == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView cTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cTvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView cIvSeeFull = ViewBindings.findChildViewById(rootView, id);
      if (cIvSeeFull == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemSeriesImageBinding((FrameLayout) rootView, cIv, cTvDescription, cIvSeeFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
