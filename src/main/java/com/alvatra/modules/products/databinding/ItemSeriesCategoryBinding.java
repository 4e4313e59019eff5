/*
 * Binds the item_series_category layout, whose FrameLayout root holds a clickable view and a text
 * view. inflate creates the layout and bind resolves both children. bind returns a binding only
 * when both exist and otherwise throws with the name of the missing one.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemSeriesCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View click;

  @NonNull
  public final TextView text;

  private ItemSeriesCategoryBinding(@NonNull FrameLayout rootView, @NonNull View click,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.click = click;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_series_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order, click then text. If click is missing, text is never searched and
    // the exception names click.
    missingId: {
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Only reached with both views non-null; the root must be a FrameLayout for the cast to
      // pass.
      return new ItemSeriesCategoryBinding((FrameLayout) rootView, click, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
