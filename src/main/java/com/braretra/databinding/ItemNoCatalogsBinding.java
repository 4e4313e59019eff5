/*
 * Binds an already inflated item_no_catalogs tree whose root is a ConstraintLayout holding three
 * TextViews. Only bind is provided, so the caller must inflate the layout itself. bind resolves
 * the three TextViews by id and stops at the first missing one with a NullPointerException that
 * names it. The root is also exposed as the public field layout.
 */
package com.braretra.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;

public final class ItemNoCatalogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bToProducts;

  /**
   * The same object getRoot returns; it comes from casting rootView, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvMessageNoCatalogs;

  @NonNull
  public final TextView tvTitleNoCatalogs;

  private ItemNoCatalogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bToProducts, @NonNull ConstraintLayout layout,
      @NonNull TextView tvMessageNoCatalogs, @NonNull TextView tvTitleNoCatalogs) {
    this.rootView = rootView;
    this.bToProducts = bToProducts;
    this.layout = layout;
    this.tvMessageNoCatalogs = tvMessageNoCatalogs;
    this.tvTitleNoCatalogs = tvTitleNoCatalogs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoCatalogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_to_products;
      TextView bToProducts = ViewBindings.findChildViewById(rootView, id);
      if (bToProducts == null) {
        break missingId;
      }

      // No lookup and no id update here: the root cannot be missing, but the cast throws
      // ClassCastException if rootView is not a ConstraintLayout. Because id is left unchanged, a
      // later missing view still reports its own id.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_message_no_catalogs;
      TextView tvMessageNoCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNoCatalogs == null) {
        break missingId;
      }

      id = R.id.tv_title_no_catalogs;
      TextView tvTitleNoCatalogs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoCatalogs == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so layout and rootView end up as the same
      // object.
      return new ItemNoCatalogsBinding((ConstraintLayout) rootView, bToProducts, layout,
          tvMessageNoCatalogs, tvTitleNoCatalogs);
    }
    // For example, if only tv_title_no_catalogs is absent, id was last set to it, so the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
