/*
 * Binds a layout whose root is a RecyclerView: bind does no child lookups and stores the cast root
 * as both rootView and recyclerErrors. Through bind, the list and the root are therefore one view,
 * and a root of any other type throws ClassCastException.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alvatra.modules.cart.R;

public final class ViewArtSearchErrorsListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Through bind this is the root itself, not a child of it.
   */
  @NonNull
  public final RecyclerView recyclerErrors;

  public ViewArtSearchErrorsListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerErrors) {
    this.rootView = rootView;
    this.recyclerErrors = recyclerErrors;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArtSearchErrorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_art_search_errors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArtSearchErrorsListBinding bind(@NonNull View rootView) {
    return new ViewArtSearchErrorsListBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
