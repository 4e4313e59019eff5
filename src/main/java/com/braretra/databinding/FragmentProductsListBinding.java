/*
 * Wraps the product list layout: a main RecyclerView, a subcategory RecyclerView inside its
 * container, an empty-result panel with a clear-filter button, and a header bound through its own
 * nested binding. bind checks the six children in a fixed order and builds the header binding as
 * soon as its view is found. It returns the binding only when all six lookups succeed, and
 * otherwise throws with the name of the first missing ID. The same class is also bound as a nested
 * part of the favourites layout.
 */
package com.braretra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldelin.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProductsListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from the ID b_clear_filter; the field name differs from the ID, so search the layout
     * by the ID.
     */
    @NonNull
    public final MaterialButton clearFilterButton;

    @NonNull
    public final LinearLayout emptyResult;

    /**
     * Nested binding; the header's own children are reached through it, and its view is checked by
     * that class's bind.
     */
    @NonNull
    public final ViewProductsHeaderBinding productsHeader;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RecyclerView rvSubCategories;

    @NonNull
    public final FrameLayout subCategoriesContainer;

    private FragmentProductsListBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton clearFilterButton, @NonNull LinearLayout emptyResult,
            @NonNull ViewProductsHeaderBinding productsHeader, @NonNull RecyclerView recycleView,
            @NonNull RecyclerView rvSubCategories, @NonNull FrameLayout subCategoriesContainer) {
        this.rootView = rootView;
        this.clearFilterButton = clearFilterButton;
        this.emptyResult = emptyResult;
        this.productsHeader = productsHeader;
        this.recycleView = recycleView;
        this.rvSubCategories = rvSubCategories;
        this.subCategoriesContainer = subCategoriesContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; attaching below needs a
        // non-null parent.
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
            // The order of lookups fixes which ID is reported when several views are missing;
            // b_clear_filter is checked first.
            id = R.id.b_clear_filter;
            MaterialButton clearFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (clearFilterButton == null) {
                break missingId;
            }

            id = R.id.empty_result;
            LinearLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
            if (emptyResult == null) {
                break missingId;
            }

            id = R.id.products_header;
            View productsHeader = ViewBindings.findChildViewById(rootView, id);
            if (productsHeader == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so a child missing inside the header is reported
            // by the header's bind ahead of any missing list view here.
            ViewProductsHeaderBinding binding_productsHeader = ViewProductsHeaderBinding.bind(productsHeader);

            id = R.id.recycle_view;
            // Shares the ID name recycle_view with the value-filter layout; lookup is scoped to
            // this rootView, so the two do not clash.
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rv_sub_categories;
            RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCategories == null) {
                break missingId;
            }

            id = R.id.sub_categories_container;
            FrameLayout subCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (subCategoriesContainer == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout, both here and when this layout is embedded in
            // the favourites screen.
            return new FragmentProductsListBinding((FrameLayout) rootView, clearFilterButton,
                    emptyResult, binding_productsHeader, recycleView, rvSubCategories,
                    subCategoriesContainer);
        }
        // Converts the failing ID into its resource name so the exception shows which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
