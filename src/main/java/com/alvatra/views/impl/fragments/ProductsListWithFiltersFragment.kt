/*
 * Adds a sort and filter bar to the product list. Whenever the views are unbound it refreshes the
 * bar from the presenter's current and default filters, rebinding only when the state has changed.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.presenters.impl.BaseProductsListPresenterImpl
import com.alvatra.views.impl.adapters.singles.SortFilterAdapter

abstract class ProductsListWithFiltersFragment: ProductsListFragment() {

    lateinit var sortFilterAdapter: SortFilterAdapter

    override fun onViewsUnbound() {
        requirePresenter().run {
            val filter = (this as BaseProductsListPresenterImpl<*>).currentFilter
            val defaultFilter = (this as BaseProductsListPresenterImpl<*>).defaultFilter
            // If either filter is null, the bar keeps its previous state.
            if (filter != null && defaultFilter != null) {
                sortFilterAdapter.run {
                    // Refresh only when the sort or filter state has changed
                    if (filter.isEnable != sortState?.isEnable || filter.isSelected != sortState?.isSelected
                        || defaultFilter.isEnable != filterState?.isEnable || defaultFilter.isSelected != filterState?.isSelected
                    ) {
                        sortState = filter
                        filterState = defaultFilter
                        // A non-null payload lets RecyclerView rebind row 0 partially instead of
                        // doing a full rebind.
                        notifyItemChanged(0, true)
                    }
                }
            }
        }
    }

    override fun initAdapters() {
        // The lambdas call onSort and onFilters at click time.
        sortFilterAdapter = SortFilterAdapter({ onSort() }, { onFilters() })
        super.initAdapters()
    }
}
