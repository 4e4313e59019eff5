/*
 * Binds the fragment_products_shopping layout, whose ConstraintLayout root contains a RecyclerView
 * and a ConstraintLayout Group. inflate builds the tree and passes its root to bind, which
 * resolves both children by ID and wraps them with the root.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;

public final class FragmentProductsShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * A Group is a ConstraintLayout helper that applies visibility to the views it references, so
   * toggling gNoGoods shows or hides that whole set at once.
   */
  @NonNull
  public final Group gNoGoods;

  private FragmentProductsShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull Group gNoGoods) {
    this.rootView = rootView;
    this.rv = rv;
    this.gNoGoods = gNoGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_products_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsShoppingBinding bind(@NonNull View rootView) {
    int id;
    // rv is checked before g_no_goods; whichever is found missing first decides the ID in the
    // error.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.g_no_goods;
      Group gNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (gNoGoods == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise the cast throws.
      return new FragmentProductsShoppingBinding((ConstraintLayout) rootView, rv, gNoGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
