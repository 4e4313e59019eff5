/*
 * Holds the state for a separate price-range screen: fixed limits and a mutable selected range,
 * both read once from the FilterPricesWrapper when the presenter is built. The view reads and
 * writes the range through the getters and setters. onApply packs the current selection into a
 * ProductFilterPrices result under the PRODUCT_FILTER_PRICES action name and goes back, while
 * onReset copies the limits into the selection.
 */
package com.braretra.presenters.impl

import androidx.core.os.bundleOf
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ScreenAction.Action
import com.braretra.models.contract.data.gate.ProductFilterPrices
import com.braretra.models.contract.data.screenhelper.FilterPricesWrapper
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductFilterPricesPresenter
import com.braretra.views.contract.ProductFilterPricesView
import com.braretra.views.impl.fragments.ProductFilterPricesFragment

class ProductFilterPricesPresenterImpl(
    filterPrices: FilterPricesWrapper
) : BasePresenterImpl<ProductFilterPricesView>(), ProductFilterPricesPresenter {

    /**
     * When getLimit() returns null the bound falls back to 0, so a wrapper with no limit yields a
     * 0..0 range.
     */
    private val limitFrom = filterPrices.getLimit()?.from ?: 0
    private val limitTo = filterPrices.getLimit()?.to ?: 0

    /**
     * These are plain Int copies, so the setters below change only this presenter and never write
     * back into the wrapper.
     */
    private var selectedFrom = filterPrices.getSelected()?.from ?: 0
    private var selectedTo = filterPrices.getSelected()?.to ?: 0

    override fun onViewReady(initializing: Boolean) {
        view.navigationPresenter.setSoftInputMode(false)
        view.navigationPresenter.setFooterVisible(false)
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.label_price_value))
        view.navigationPresenter.header.showToolbarClearButton()
        view.showPrices()
    }

    override fun onApply() {
        // "result" is the bundle key under which the receiving screen finds the
        // ProductFilterPrices.
        view.setResultBundle(Action.PRODUCT_FILTER_PRICES.name,
            bundleOf("result" to ProductFilterPrices(getSelectedMinPrice(), getSelectedMaxPrice()))
        )
        view.navigationPresenter.back()
    }

    /**
     * Only the stored selection changes; nothing here refreshes the view.
     */
    override fun onReset() {
        setSelectedMinPrice(getAbsoluteMinPrice())
        setSelectedMaxPrice(getAbsoluteMaxPrice())
    }

    override fun showOn(navigation: NavigationPresenter) {
        navigation.showFragment(ProductFilterPricesFragment().withPresenter(this))
    }

    override fun getAbsoluteMinPrice(): Int {
        return limitFrom
    }

    override fun getAbsoluteMaxPrice(): Int {
        return limitTo
    }

    /**
     * Values are stored as given, with no clamping to the limits and no check that min stays below
     * max.
     */
    override fun setSelectedMinPrice(selectedMinPrice: Int) {
        selectedFrom = selectedMinPrice
    }

    override fun setSelectedMaxPrice(selectedMaxPrice: Int) {
        selectedTo = selectedMaxPrice
    }

    override fun getSelectedMinPrice(): Int {
        return selectedFrom
    }

    override fun getSelectedMaxPrice(): Int {
        return selectedTo
    }
}
