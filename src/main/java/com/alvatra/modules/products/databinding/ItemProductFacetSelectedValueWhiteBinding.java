/*
 * Wraps an inflated item_product_facet_selected_value_white layout and holds its LinearLayout root
 * together with the TextView found under R.id.value. inflate creates the view tree and passes it
 * to bind, which looks up the text view and builds the holder. bind can also be called directly on
 * a view tree that already exists.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class ItemProductFacetSelectedValueWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout valueContainer;

  @NonNull
  public final TextView valueText;

  public ItemProductFacetSelectedValueWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout valueContainer, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.valueContainer = valueContainer;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFacetSelectedValueWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFacetSelectedValueWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new layout root rather than the parent, while
    // the parent still supplies layout params. Attaching happens by hand afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_facet_selected_value_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFacetSelectedValueWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup, so that if the lookup fails, the code after the block
      // can name the missing resource.
      id = R.id.value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is passed twice, so valueContainer and getRoot() return the same LinearLayout
      // object. A root of any other type fails this cast with ClassCastException.
      return new ItemProductFacetSelectedValueWhiteBinding((LinearLayout) rootView,
          (LinearLayout) rootView, valueText);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
