/*
 * Gives typed access to the views of the product fast-buy layout. inflate builds
 * R.layout.fragment_product_fast_buy, can add it to a parent, and then calls bind. bind looks up
 * the four view_product_details_* containers that FragmentProductDetailsBinding also binds, in the
 * same order. A missing id throws a NullPointerException naming it, so a binding exists only with
 * all four views present.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentProductFastBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout here, while the product details binding types the same id as a
   * FrameLayout. The assignment in bind casts to this class's type, so the view in this layout
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final FrameLayout variantsContainer;

  private FragmentProductFastBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull FrameLayout priceContainer,
      @NonNull LinearLayout titleContainer, @NonNull FrameLayout variantsContainer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.priceContainer = priceContainer;
    this.titleContainer = titleContainer;
    this.variantsContainer = variantsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFastBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sets suitable layout parameters and returns the
    // inflated view itself. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_product_fast_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFastBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the error path with id holding the missing id. The lookups run
    // buttons, price, title, then variants, so the first absent one in that order is reported.
    missingId: {
      id = R.id.view_product_details_buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.view_product_details_price_container;
      FrameLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.view_product_details_title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.view_product_details_variants_container;
      FrameLayout variantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to LinearLayout last, so a
      // root of another type throws ClassCastException after the lookups have passed.
      return new FragmentProductFastBuyBinding((LinearLayout) rootView, buttonsContainer,
          priceContainer, titleContainer, variantsContainer);
    }
    // Resolves the id to its package:type/entry name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
