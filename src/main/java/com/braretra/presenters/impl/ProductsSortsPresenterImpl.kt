/*
 * Shows a fixed list of sort types in an overlay and passes the chosen one to whichever view is
 * current in navigation.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.models.contract.data.screenhelper.SortType
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductsSortsPresenter
import com.braretra.views.contract.ProductsSortsView
import com.braretra.views.impl.fragments.ProductsSortsFragment

class ProductsSortsPresenterImpl(override val sorts: List<SortType>) : BasePresenterImpl<ProductsSortsView>(),
        ProductsSortsPresenter {

    override fun loadData(initializing: Boolean) {
        // NOP
    }

    override fun selectSort(sort: SortType) {
        // If the current view does not implement SortListener, the cast yields null and the
        // selection is dropped without error.
        val currentView = view.navigationPresenter.currentView as? ProductsSortsPresenter.SortListener
        currentView?.onSortSelected(sort)
    }

    fun navigate(navigation: NavigationPresenter) {
        navigation.showOverlay(ProductsSortsFragment().withPresenter(this))
    }

}
