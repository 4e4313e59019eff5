/*
 * Shows a fixed list of products for one catalog page. There is no paging, and the filter and
 * reload hooks do nothing. The catalog page event is reported only on the initializing load, so
 * reopening the screen does not report it again. The analytics source is changed from the base
 * ProductList source to Catalog.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.braretra.GAEvents
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.ProductsListView
import com.braretra.views.impl.fragments.ProductsListFragment

class CatalogPageProductsPresenterImpl(
    val products: List<*>,
    val page: Int,
    override val source: GAEvents.Source,
    private val catalogId: String
) : BaseProductsListPresenterImpl<ProductsListView>() {
    override val gaSource: GAEvents.Source
        get() = GAEvents.Source.Catalog

    override fun loadData(initializing: Boolean) {
        view.navigationPresenter.footerVisible = false

        // The title is filled with the page number and then the product count, in that order.
        view.navigationPresenter.header.showToolbarBackWithTitle(String.format(getString(R.string.title_products_of_page), page, products.size))

        // All products are passed in at once, so hasPages is false and no further pages are
        // requested.
        view.showData(products, hasPages = false)

        if (initializing) {
            GAEvents.reportCatalogPageGoodsList(catalogId)
        }
    }

    fun openFragment(navigation: NavigationPresenter) {
        navigation.showFragment(ProductsListFragment().withPresenter(this))
    }

    override fun applyFilter(filterWrapper: FilterWrapper) {
    }

    override fun onFilterClick() {
    }

    override fun reloadProducts() {
    }
}
