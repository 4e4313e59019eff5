/*
 * Binds the homepage single-banner layout. inflate loads it and hands the root to bind, which
 * looks up click, description, image and title in that order. The LinearLayout root is reused as
 * container. A missing child stops further lookups and is named in a NullPointerException.
 */
package com.braretra.databinding;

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

import com.zaldelin.R;

public final class ViewHomepageSingleBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView when built by bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  private ViewHomepageSingleBannerBinding(@NonNull final LinearLayout rootView,
                                          @NonNull final LinearLayout container,
                                          @NonNull final LinearLayout click,
                                          @NonNull final TextView description,
                                          @NonNull final AppCompatImageView image,
                                          @NonNull final TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.click = click;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageSingleBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    final View root = inflater.inflate(R.layout.view_homepage_single_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageSingleBannerBinding bind(@NonNull final View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root of another type fails with ClassCastException
      // regardless of its children.
      final LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.click;
      // Assigning the generic result to LinearLayout checks its type, so a non-LinearLayout view
      // with this id throws ClassCastException rather than breaking.
      final LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.description;
      final TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      // Example: with click and description present but image absent, id becomes image, the break
      // skips the title lookup, and the message names image.
      final AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root appears twice: as the binding root and as the container field.
      return new ViewHomepageSingleBannerBinding(linearLayout, linearLayout, click, description, image, title);
    }
    // id still holds the lookup that failed, which getResourceName expands to a package:type/entry
    // name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
