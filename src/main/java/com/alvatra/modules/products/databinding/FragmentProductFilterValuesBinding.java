/*
 * Holds typed references to a LinearLayout-rooted list picker: a RecyclerView plus cancel and
 * select TextViews. inflate builds the layout from R.layout.fragment_product_filter_values and
 * passes it to bind, which resolves the three children by id and throws NullPointerException
 * naming the first one missing.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentProductFilterValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView select;

  private FragmentProductFilterValuesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView cancel, @NonNull TextView select) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.cancel = cancel;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated with attachToRoot false, so inflate returns the new root rather than
   * parent, which bind needs; parent still supplies layout params. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentProductFilterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_filter_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFilterValuesBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id holding the missing view's id, e.g. R.id.cancel if
    // recycle_view was found but cancel was not.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new FragmentProductFilterValuesBinding((LinearLayout) rootView, recycleView, cancel,
          select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
