/*
 * Binds a kit list layout whose root is a FrameLayout holding a RecyclerView, an empty-result
 * container and a no-kits container. bind resolves the three children in order and builds the
 * binding, or throws naming the first id it cannot find.
 */
package com.alvatra.modules.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.cart.R;

public final class FragmentKitListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout emptyResult;

  @NonNull
  public final LinearLayout llNoKits;

  private FragmentKitListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull LinearLayout emptyResult, @NonNull LinearLayout llNoKits) {
    this.rootView = rootView;
    this.rv = rv;
    this.emptyResult = emptyResult;
    this.llNoKits = llNoKits;
  }

  /**
   * Returns FrameLayout, narrower than the View declared by ViewBinding, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKitListBinding bind(@NonNull View rootView) {
    int id;
    // Order is rv, empty_result, ll_no_kits; only the first id that fails is put in the exception
    // message.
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

      id = R.id.ll_no_kits;
      LinearLayout llNoKits = ViewBindings.findChildViewById(rootView, id);
      if (llNoKits == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this root must be a FrameLayout; any other type
      // throws ClassCastException.
      return new FragmentKitListBinding((FrameLayout) rootView, rv, emptyResult, llNoKits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
