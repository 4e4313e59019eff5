/*
 * Binds the same shape as the red chip: a LinearLayout root with one value TextView, inflated from
 * its own layout. bind casts the root, finds value, and throws naming the id if value is absent.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemProductFacetSelectedValueWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, obtained by cast rather than a search.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView value;

  private ItemProductFacetSelectedValueWhiteBinding(@NonNull LinearLayout rootView,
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
  public static ItemProductFacetSelectedValueWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_facet_selected_value_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFacetSelectedValueWhiteBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    // The single lookup; a missing view throws here with its resource name in the message.
    int id = R.id.value;
    TextView value = ViewBindings.findChildViewById(rootView, id);
    if (value == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemProductFacetSelectedValueWhiteBinding((LinearLayout) rootView, container,
        value);
  }
}
