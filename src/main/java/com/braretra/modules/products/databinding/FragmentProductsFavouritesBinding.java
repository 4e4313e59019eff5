/*
 * Binds a FrameLayout-rooted favourites screen: a top LinearLayout with a title TextView, a
 * content LinearLayout, an included products list wrapped by FragmentProductsListBinding from the
 * same package, and a FrameLayout. inflate uses R.layout.fragment_products_favourites from this
 * package's R, and bind checks five ids in order before building the object. The fields carry no
 * nullness annotations, yet bind constructs the object only after every lookup returns non-null.
 */
package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.products.R;

public final class FragmentProductsFavouritesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout topLayout;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  /**
   * Holds the nested binding object produced by FragmentProductsListBinding.bind, not the raw
   * included view.
   */
  public final FragmentProductsListBinding listBinding;

  public final FrameLayout frameLayout;

  private FragmentProductsFavouritesBinding(FrameLayout rootView,
      LinearLayout topLayout, TextView titleText,
      LinearLayout contentLayout, FragmentProductsListBinding listBinding,
      FrameLayout frameLayout) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.listBinding = listBinding;
    this.frameLayout = frameLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentProductsFavouritesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate returns root rather than parent because attachToRoot is false; addView then attaches
    // it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_products_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductsFavouritesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.favourites_top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.favourites_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.favourites_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.favourites_list;
      View listBinding = ViewBindings.findChildViewById(rootView, id);
      if (listBinding == null) {
        break missingId;
      }
      // The local named listBinding is the raw View, and this line wraps it; the nested bind runs
      // before favourites_frame_layout is checked.
      FragmentProductsListBinding binding_listBinding = FragmentProductsListBinding.bind(listBinding);

      id = R.id.favourites_frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentProductsFavouritesBinding((FrameLayout) rootView, topLayout, titleText,
          contentLayout, binding_listBinding, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
