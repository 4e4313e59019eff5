/*
 * Binds a FrameLayout-rooted product list screen: two included header sub-layouts, a sub-category
 * container, the main RecyclerView, an empty-result panel with a clear-filter button and text, and
 * a category list with an overlay view. bind resolves nine ids in order, binds each header through
 * its own bind call as soon as it is found, and throws NullPointerException naming the first
 * absent id. The constructor then exposes the main list under four field names.
 */
package com.alvatra.modules.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.modules.products.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProductsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewProductsHeaderBinding productsHeader;

  /**
   * Same binding type as productsHeader but bound to the category_header view, so the two refer to
   * separate view trees.
   */
  @NonNull
  public final ViewProductsHeaderBinding categoryHeader;

  @NonNull
  public final FrameLayout subCategoriesContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout emptyResult;

  @NonNull
  public final MaterialButton bClearFilter;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final View categoriesOverlay;

  @NonNull
  public final TextView tvEmpty;

  /**
   * f, recyclerView and rvProducts are not looked up separately; the constructor gives each the
   * same RecyclerView as recycleView, so setting an adapter or listener through one affects all
   * four.
   */
  @NonNull
  public final RecyclerView f;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Takes ten arguments but sets thirteen fields, because the three list aliases are copied from
   * recycleView.
   */
  private FragmentProductsListBinding(@NonNull FrameLayout rootView,
      @NonNull ViewProductsHeaderBinding productsHeader,
      @NonNull ViewProductsHeaderBinding categoryHeader,
      @NonNull FrameLayout subCategoriesContainer, @NonNull RecyclerView recycleView,
      @NonNull LinearLayout emptyResult, @NonNull MaterialButton bClearFilter,
      @NonNull RecyclerView categoriesList, @NonNull View categoriesOverlay,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.productsHeader = productsHeader;
    this.categoryHeader = categoryHeader;
    this.subCategoriesContainer = subCategoriesContainer;
    this.recycleView = recycleView;
    this.emptyResult = emptyResult;
    this.bClearFilter = bClearFilter;
    this.categoriesList = categoriesList;
    this.categoriesOverlay = categoriesOverlay;
    this.tvEmpty = tvEmpty;
    this.f = recycleView;
    this.recyclerView = recycleView;
    this.rvProducts = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's own FrameLayout for bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.products_header;
      View productsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (productsHeaderView == null) {
        break missingId;
      }
      // The header's nested bind runs before category_header is checked, so an error inside the
      // first header is raised first.
      ViewProductsHeaderBinding productsHeader = ViewProductsHeaderBinding.bind(productsHeaderView);

      id = R.id.category_header;
      View categoryHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeaderView == null) {
        break missingId;
      }
      ViewProductsHeaderBinding categoryHeader = ViewProductsHeaderBinding.bind(categoryHeaderView);

      id = R.id.sub_categories_container;
      FrameLayout subCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesContainer == null) {
        break missingId;
      }

      // Only this id backs the main list, and every alias field is filled from the RecyclerView
      // found here.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.empty_result;
      LinearLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.b_clear_filter;
      MaterialButton bClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (bClearFilter == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.categories_overlay;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View categoriesOverlay = ViewBindings.findChildViewById(rootView, id);
      if (categoriesOverlay == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all nine
      // lookups succeed.
      return new FragmentProductsListBinding((FrameLayout) rootView, productsHeader, categoryHeader,
          subCategoriesContainer, recycleView, emptyResult, bClearFilter, categoriesList,
          categoriesOverlay, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
