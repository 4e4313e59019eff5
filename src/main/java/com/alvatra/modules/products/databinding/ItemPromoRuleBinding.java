/*
 * Binds the item_promo_rule layout, a LinearLayout root with a MaterialCardView background, title
 * and item-count TextViews, a MaterialButton and a RecyclerView. inflate creates the views and
 * calls bind. bind looks up the five children in a fixed order and throws a NullPointerException
 * naming the first missing one, so callers always receive a holder with every field set.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemPromoRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvItemsCount;

  @NonNull
  public final MaterialButton btnShowAll;

  @NonNull
  public final RecyclerView promoProductsRecycler;

  private ItemPromoRuleBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvBg,
      @NonNull TextView tvTitle, @NonNull TextView tvItemsCount, @NonNull MaterialButton btnShowAll,
      @NonNull RecyclerView promoProductsRecycler) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.tvTitle = tvTitle;
    this.tvItemsCount = tvItemsCount;
    this.btnShowAll = btnShowAll;
    this.promoProductsRecycler = promoProductsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent only supplies layout
    // params. The later addView call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promo_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so at a break id holds the ID that was not
    // found.
    missingId: {
      id = R.id.cv_bg;
      MaterialCardView cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      // Material widgets are matched by ID and declared type. Finding a view here only proves the
      // ID exists under the root.
      id = R.id.btn_show_all;
      MaterialButton btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.promo_products_recycler;
      RecyclerView promoProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (promoProductsRecycler == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and any other type throws ClassCastException after all
      // lookups have passed.
      return new ItemPromoRuleBinding((LinearLayout) rootView, cvBg, tvTitle, tvItemsCount,
          btnShowAll, promoProductsRecycler);
    }
    // The exception message carries the full resource name of the missing ID, obtained from the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
