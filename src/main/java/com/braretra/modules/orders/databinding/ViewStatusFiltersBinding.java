package com.braretra.modules.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braretra.modules.base.databinding.ItemProductFacetSelectedValueRedBinding;
import com.braretra.modules.orders.R;

/**
 * Binds layout A. facetBinding wraps a nested view of A using a binding class from the base
 * module.
 */
public final class ViewStatusFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ItemProductFacetSelectedValueRedBinding facetBinding;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view2;

  private ViewStatusFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView,
      @NonNull ItemProductFacetSelectedValueRedBinding facetBinding, @NonNull View view1,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View view2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.facetBinding = facetBinding;
    this.view1 = view1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root. attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order z, h0, k0, r0, F0, x1, D1 decides which missing id is reported.
   */
  @NonNull
  public static ViewStatusFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.z;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.h0;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.k0;
      // Found as a plain View, then handed to the nested binding, which works on that subtree
      // rather than on rootView.
      View facet = ViewBindings.findChildViewById(rootView, id);
      if (facet == null) {
        break missingId;
      }
      // Runs as soon as k0 is found, so anything this call throws surfaces before r0, F0, x1 and
      // D1 are checked.
      ItemProductFacetSelectedValueRedBinding facetBinding = ItemProductFacetSelectedValueRedBinding.bind(facet);

      id = R.id.r0;
      // view1 and view2 are untyped Views, so any view kind under r0 or D1 satisfies them.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.x1;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.D1;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ViewStatusFiltersBinding((ConstraintLayout) rootView, frameLayout, imageView,
          facetBinding, view1, textView1, textView2, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
