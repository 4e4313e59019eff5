/*
 * Exposes the views of item_series_detailed: an image, name, description and info texts, and a
 * Material button under the ID click. inflate turns the layout into a view tree, optionally
 * attaches it to a parent, and passes the root to bind. bind looks up the five children one after
 * another and builds the binding only when all are present. The first absent one aborts with a
 * NullPointerException carrying its resource name.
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
import com.google.android.material.button.MaterialButton;

public final class ItemSeriesDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView infoText;

  /**
   * Typed as MaterialButton, so bind's lookup under R.id.click must find a MaterialButton or
   * subclass. A different widget type there fails with ClassCastException when the found view is
   * assigned.
   */
  @NonNull
  public final MaterialButton click;

  private ItemSeriesDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView name, @NonNull TextView description,
      @NonNull TextView infoText, @NonNull MaterialButton click) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.description = description;
    this.infoText = infoText;
    this.click = click;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_series_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesDetailedBinding bind(@NonNull View rootView) {
    int id;
    // The block exits as soon as a lookup returns null, so later IDs are not searched. With image
    // and name present but description absent, the thrown message names description.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.click;
      MaterialButton click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      return new ItemSeriesDetailedBinding((LinearLayout) rootView, image, name, description,
          infoText, click);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
