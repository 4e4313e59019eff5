package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

public final class FragmentProductFastBuyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final LinearLayout linearOne;

  public final LinearLayout linearTwo;

  /**
   * Parameter order (frameOne, linearOne, linearTwo, frameTwo) differs from field declaration
   * order, and the call in bind follows the parameters. The two adjacent LinearLayouts swap
   * silently if transposed.
   */
  private FragmentProductFastBuyBinding(LinearLayout rootView,
      FrameLayout frameOne, LinearLayout linearOne,
      LinearLayout linearTwo, FrameLayout frameTwo) {
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.frameTwo = frameTwo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentProductFastBuyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_fast_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductFastBuyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fast_buy_top;
      // fast_buy_top is a LinearLayout here but a FrameLayout in FragmentProductDetailsBinding.
      // Each matches its own layout, so the two bindings' views under this id are not
      // interchangeable.
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.fast_buy_frame;
      // frameOne holds fast_buy_frame while linearOne holds fast_buy_top. The names count by view
      // type, not by id.
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.fast_buy_content;
      LinearLayout linearTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = R.id.fast_buy_bottom;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      return new FragmentProductFastBuyBinding((LinearLayout) rootView, frameOne, linearOne,
          linearTwo, frameTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
