package com.braretra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.braretra.modules.products.R;

/**
 * Holds fragment_product_photos. Its header and footer are included layouts exposed as their own
 * bindings.
 */
public final class FragmentProductPhotosBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ViewProductPhotosFooterBinding footerBinding;

  public final ViewProductPhotosHeaderBinding headerBinding;

  public final ViewPager photosPager;

  private FragmentProductPhotosBinding(FrameLayout rootView,
      ViewProductPhotosFooterBinding footerBinding,
      ViewProductPhotosHeaderBinding headerBinding, ViewPager photosPager) {
    this.rootView = rootView;
    this.footerBinding = footerBinding;
    this.headerBinding = headerBinding;
    this.photosPager = photosPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentProductPhotosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductPhotosBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.photos_footer;
      // Only the include's root is typed here, as a plain View. Its children are resolved by the
      // nested bind call.
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      // The footer's binding is built before the header lookup, so any failure inside it surfaces
      // before the header or pager is checked.
      ViewProductPhotosFooterBinding binding_footerBinding = ViewProductPhotosFooterBinding.bind(footerBinding);

      id = R.id.photos_header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      ViewProductPhotosHeaderBinding binding_headerBinding = ViewProductPhotosHeaderBinding.bind(headerBinding);

      id = R.id.photos_pager;
      ViewPager photosPager = ViewBindings.findChildViewById(rootView, id);
      if (photosPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new FragmentProductPhotosBinding((FrameLayout) rootView, binding_footerBinding,
          binding_headerBinding, photosPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
