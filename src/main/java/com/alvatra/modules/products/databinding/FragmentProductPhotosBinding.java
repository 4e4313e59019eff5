/*
 * Binds a FrameLayout-rooted photo screen: a ViewPager plus two included sub-layouts, each wrapped
 * in its own binding object. bind finds each child by id and, for the header and footer, calls the
 * nested binding's bind on the found view right away, so the nested objects are ready when the
 * constructor runs. inflate is the entry point when the layout does not exist yet.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvatra.modules.products.R;

public final class FragmentProductPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewProductPhotosHeaderBinding photosHeader;

  @NonNull
  public final ViewProductPhotosFooterBinding photosFooter;

  private FragmentProductPhotosBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager,
      @NonNull ViewProductPhotosHeaderBinding photosHeader,
      @NonNull ViewProductPhotosFooterBinding photosFooter) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.photosHeader = photosHeader;
    this.photosFooter = photosFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.photos_header;
      View photosHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (photosHeaderView == null) {
        break missingId;
      }
      // Runs before photos_footer is looked up, so a failure raised inside the header's own bind
      // surfaces ahead of any missing footer.
      ViewProductPhotosHeaderBinding photosHeader = ViewProductPhotosHeaderBinding.bind(photosHeaderView);

      id = R.id.photos_footer;
      View photosFooterView = ViewBindings.findChildViewById(rootView, id);
      if (photosFooterView == null) {
        break missingId;
      }
      ViewProductPhotosFooterBinding photosFooter = ViewProductPhotosFooterBinding.bind(photosFooterView);

      return new FragmentProductPhotosBinding((FrameLayout) rootView, viewPager, photosHeader,
          photosFooter);
    }
    // id still holds the last id assigned, so the message names view_pager, photos_header or
    // photos_footer, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
