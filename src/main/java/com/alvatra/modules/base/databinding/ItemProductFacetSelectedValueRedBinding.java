/*
 * Binds the item_product_facet_selected_value_red layout. inflate builds the view tree and hands
 * it to bind, which looks up the one required TextView and wraps it together with the root. The
 * root LinearLayout is exposed twice, as getRoot() and as container, so both names refer to the
 * same view.
 */
package com.alvatra.modules.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.R;

public final class ItemProductFacetSelectedValueRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView value;

  private ItemProductFacetSelectedValueRedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = container;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFacetSelectedValueRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so its layout params apply to the root while
    // the view stays detached. Attaching is then done by hand below, which needs a non-null parent
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_facet_selected_value_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFacetSelectedValueRedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after the break it holds the ID of the view that was
    // missing, and the message names that view.
    missingId: {
      id = R.id.selected_value_text;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root doubles as container. A rootView that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemProductFacetSelectedValueRedBinding((LinearLayout) rootView,
          (LinearLayout) rootView, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
