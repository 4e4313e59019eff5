/*
 * Binds the sorts layout. inflate creates fragment_sorts with a LinearLayout root, and bind finds
 * one RecyclerView by recycle_view and exposes it under two field names.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentSortsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same RecyclerView as recycleView; the constructor assigns its one argument to both fields.
   */
  @NonNull
  public final RecyclerView recycler;

  public FragmentSortsBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recycleView) {
    this.rootLayout = rootLayout;
    this.recycleView = recycleView;
    this.recycler = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only supplies layout params, and addView attaches the
    // view afterwards when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.fragment_sorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortsBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control breaks to the error path with id still set to recycle_view, which
    // is then named in the message.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSortsBinding((LinearLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
