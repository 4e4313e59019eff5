/*
 * Binds a kit screen made of a RecyclerView, an empty-result container and a share button. inflate
 * builds R.layout.fragment_kit and passes its root to bind. bind looks up each child by id in a
 * fixed order, stops at the first one it cannot find and throws, otherwise it returns a binding
 * whose final fields are set once.
 */
package com.alvatra.modules.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout emptyResult;

  @NonNull
  public final MaterialButton bShare;

  private FragmentKitBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull LinearLayout emptyResult, @NonNull MaterialButton bShare) {
    this.rootView = rootView;
    this.rv = rv;
    this.emptyResult = emptyResult;
    this.bShare = bShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not parent;
    // parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_kit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv, then empty_result, then b_share, and only the first absent one is reported;
    // a layout lacking both rv and b_share names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.empty_result;
      LinearLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.b_share;
      MaterialButton bShare = ViewBindings.findChildViewById(rootView, id);
      if (bShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here, after
      // all three children were found.
      return new FragmentKitBinding((LinearLayout) rootView, rv, emptyResult, bShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
