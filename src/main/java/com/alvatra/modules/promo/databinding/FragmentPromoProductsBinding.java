/*
 * Binds the fragment_promo_products layout, resolving twelve child views from a LinearLayout root.
 * These are description and selection texts, a search header container and separator, a title list
 * and a product list, an empty-state block, sum and count texts, an apply button, an app bar and a
 * header view. inflate builds the root and hands it to bind, which looks the ids up in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. The empty-state
 * block is exposed as a nested ViewEmptyListTopBinding, and several fields are second names for
 * the same views.
 */
package com.alvatra.modules.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.base.databinding.ViewEmptyListTopBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zaldelin.R;

public final class FragmentPromoProductsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LinearLayout searchHeaderContainer;

  @NonNull
  public final View vSepSearch;

  @NonNull
  public final RecyclerView rvTitleList;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Holds the ViewEmptyListTopBinding wrapper built in bind, not the raw view; emptyListPromo
   * refers to the same wrapper.
   */
  @NonNull
  public final ViewEmptyListTopBinding layoutEmpty;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ViewEmptyListTopBinding emptyListPromo;

  @NonNull
  public final TextView tvSumPromoProducts;

  @NonNull
  public final TextView tvCountPromoProducts;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View vPromoHeader;

  private FragmentPromoProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull LinearLayout searchHeaderContainer,
      @NonNull View vSepSearch, @NonNull RecyclerView rvTitleList, @NonNull TextView tvSelected,
      @NonNull RecyclerView rvProducts, @NonNull ViewEmptyListTopBinding layoutEmpty,
      @NonNull TextView tvSum, @NonNull TextView tvQuantity, @NonNull MaterialButton btnApply,
      @NonNull AppBarLayout appBar,
      @NonNull View vPromoHeader) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.searchHeaderContainer = searchHeaderContainer;
    this.vSepSearch = vSepSearch;
    this.rvTitleList = rvTitleList;
    this.tvSelected = tvSelected;
    this.rvProducts = rvProducts;
    this.layoutEmpty = layoutEmpty;
    this.tvSum = tvSum;
    this.tvQuantity = tvQuantity;
    this.btnApply = btnApply;
    // Four aliases: recycleView is rvProducts, emptyListPromo is layoutEmpty, tvSumPromoProducts
    // is tvSum, and tvCountPromoProducts is tvQuantity. Each pair is the identical object, so code
    // may use either name.
    this.recycleView = rvProducts;
    this.emptyListPromo = layoutEmpty;
    this.tvSumPromoProducts = tvSum;
    this.tvCountPromoProducts = tvQuantity;
    this.appBar = appBar;
    this.vPromoHeader = vPromoHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens in the addView call below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promo_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place. For
    // example, finding the first six views but not layout_empty ends the block with id equal to
    // R.id.layout_empty, and the thrown message carries that resource's name.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.search_header_container;
      LinearLayout searchHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderContainer == null) {
        break missingId;
      }

      id = R.id.v_sep_search;
      View vSepSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSepSearch == null) {
        break missingId;
      }

      id = R.id.rv_title_list;
      RecyclerView rvTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleList == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // The empty-state view is looked up by its concrete NestedScrollView type before being
      // wrapped.
      NestedScrollView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Wraps the found NestedScrollView, passed for both constructor arguments, right after its
      // lookup. If a later id is missing, this wrapper is discarded along with the other partial
      // results.
      ViewEmptyListTopBinding binding_layoutEmpty =
          new ViewEmptyListTopBinding(layoutEmpty, layoutEmpty);

      id = R.id.tv_sum_promo_products;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_count_promo_products;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.b_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.v_promo_header;
      View vPromoHeader = ViewBindings.findChildViewById(rootView, id);
      if (vPromoHeader == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The argument order must match the private
      // constructor, which takes appBar and vPromoHeader after btnApply.
      return new FragmentPromoProductsBinding((LinearLayout) rootView, tvDescription,
          searchHeaderContainer, vSepSearch, rvTitleList, tvSelected, rvProducts,
          binding_layoutEmpty, tvSum, tvQuantity, btnApply, appBar, vPromoHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
