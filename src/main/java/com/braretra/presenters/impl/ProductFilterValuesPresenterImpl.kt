/*
 * Backs the screen for picking the values of one ProductFilter. It sets up the toolbar with the
 * filter's name. On apply it returns that same filter object under PRODUCT_FILTERS_VALUES and goes
 * back, and cancel goes back with no result.
 */
package com.braretra.presenters.impl

import com.braretra.ScreenAction.Action
import com.braretra.models.contract.data.gate.ProductFilter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductFilterValuesPresenter
import com.braretra.views.contract.ProductFilterValuesView
import com.braretra.views.impl.fragments.ProductFilterValuesFragment
import com.zaldelin.arch.presenters.impl.BasePresenterImpl

class ProductFilterValuesPresenterImpl(override val filter: ProductFilter) : BasePresenterImpl<ProductFilterValuesView>(),
    ProductFilterValuesPresenter {

    override fun onViewReady(initializing: Boolean) {
        view!!.navigationPresenter.header.showToolbarBackWithTitle(filter.name)
        view!!.navigationPresenter.header.showToolbarClearButton()
        view!!.navigationPresenter.setFooterVisible(false)
    }

    override fun onApply() {
        // The filter object itself is returned, so the caller receives whatever state it holds at
        // this point.
        view!!.setResult(Action.PRODUCT_FILTERS_VALUES.name, filter)
        view!!.navigationPresenter.back()
    }

    override fun showOn(navigation: NavigationPresenter) {
        navigation.showFragment(ProductFilterValuesFragment().withPresenter(this))
    }

    override fun cancel() {
        view!!.navigationPresenter.back()
    }
}
