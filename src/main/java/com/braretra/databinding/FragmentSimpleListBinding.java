/*
 * Gives typed access to a RecyclerView and to a nothing-found container, image and text in the
 * fragment_simple_list layout, under a FrameLayout root. inflate builds the layout and calls bind,
 * which needs all four children. bind throws a NullPointerException naming the first one missing,
 * so only a fully found set yields a holder.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class FragmentSimpleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout nothingFoundContainer;

  @NonNull
  public final AppCompatImageView nothingFoundImage;

  /**
   * recycleView is found under the id recycle_view, not the rv used by
   * FragmentSimpleSingleListBinding. A rename in the layout has to match this exact id.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView nothingFoundText;

  private FragmentSimpleListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout nothingFoundContainer, @NonNull AppCompatImageView nothingFoundImage,
      @NonNull RecyclerView recycleView, @NonNull TextView nothingFoundText) {
    this.rootView = rootView;
    this.nothingFoundContainer = nothingFoundContainer;
    this.nothingFoundImage = nothingFoundImage;
    this.recycleView = recycleView;
    this.nothingFoundText = nothingFoundText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent supplies only layout params. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go container_nothing_found, iv_nothing_found, recycle_view, then tv_nothing_found.
      // A layout lacking only the image stops at iv_nothing_found, with that id in the message.
      id = R.id.container_nothing_found;
      LinearLayout nothingFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundContainer == null) {
        break missingId;
      }

      id = R.id.iv_nothing_found;
      AppCompatImageView nothingFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundImage == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_nothing_found;
      TextView nothingFoundText = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and is checked only after the four lookups succeed.
      return new FragmentSimpleListBinding((FrameLayout) rootView, nothingFoundContainer,
          nothingFoundImage, recycleView, nothingFoundText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
