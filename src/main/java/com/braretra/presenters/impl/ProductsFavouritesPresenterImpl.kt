/*
 * Shows the signed-in user's favourite products as a list loaded page by page from the gate
 * service with the FAVORITES quick filter. Each page is appended to one local list, and the offset
 * of every request is the size of that list, so paging relies on earlier pages already being
 * appended. loadData starts or re-renders the list, loadMore adds a page, and onFavoriteRemoved
 * reloads it from the start.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.views.impl.fragments.BaseFragment
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.body.ProductBody
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.modules.base.R
import com.braretra.presenters.contract.ProductsListPresenter
import com.braretra.views.contract.ProductsFavouritesView
import com.braretra.views.contract.ProductsListView
import com.braretra.views.impl.fragments.ProductsFavouritesFragment

//Favorites
class ProductsFavouritesPresenterImpl(override val source: GAEvents.Source) : BaseProductsListPresenterImpl<ProductsFavouritesView>() {
    override val screenSource: GAEvents.Source
        get() = GAEvents.Source.Favorites

    private val products = mutableListOf<Any>()
    /**
     * Starts true so the view offers more items until the first response reports otherwise.
     */
    private var hasNextPage: Boolean = true

    override fun resetFilters() {

    }
    fun setHasNextPage(hasNextPage: Boolean) { this.hasNextPage = hasNextPage }
    fun openFavorites(navigation: NavigationPresenter) {
        val fragment: BaseFragment<ProductsListPresenter<ProductsListView>> = ProductsFavouritesFragment()
        navigation.showFragment(fragment.withPresenter(this as ProductsListPresenter<ProductsListView>))
    }

    override fun loadMore() {
        request(overlay = true,
            onSuccess = {
                products += it.products
                setHasNextPage(it.hasNextPage)
                refreshProducts()
            },
            apiCall = { getFavorites() }
        )
    }

    /**
     * Clearing before the request makes countProducts return zero, so the reload starts at offset
     * 0. The second clear in onSuccess drops any page appended while this request was running.
     */
    override fun onFavoriteRemoved() {
        products.clear()
        request(overlay = true,
            onSuccess = {
                products.clear()
                products += it.products
                setHasNextPage(it.hasNextPage)
                refreshProducts()
            },
            apiCall = { getFavorites() }
        )
    }

    override fun loadData(initializing: Boolean) {
        view.getMainView().getHeaderView().setTitle(getString(R.string.favourites_title))
        // Users who are not signed in get an auth prompt, and no request is sent.
        if (!Prefs.isAuthorized()) { view.showAuthRequired() }
        else {
            // Only an initializing load clears the list and refetches. Otherwise the cached
            // products and flag are shown again with no network call.
            if (initializing) {
                products.clear()
                request(onSuccess = {
                    products += it.products
                    setHasNextPage(it.hasNextPage)
                    refreshProducts()
                }, apiCall = { getFavorites() })
            } else refreshProducts()
        }
    }

    private fun refreshProducts() = view.showProducts(products, hasNextPage)

    override fun applyFilter(filterWrapper: FilterWrapper) {
        //not supported
    }

    /**
     * The offset equals the number of products already loaded. For example, with 20 held, the next
     * page is requested from offset 20.
     */
    private suspend fun getFavorites() = ApiBuilder.gateService().getProducts(ProductBody(quickFilter = "FAVORITES", offset = countProducts()))

    private fun countProducts() = products.count()
}
