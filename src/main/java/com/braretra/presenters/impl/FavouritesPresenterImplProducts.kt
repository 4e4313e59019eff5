/*
 * Pages through the signed-in user's favourite products. products collects every loaded page, and
 * its size is the offset of the next request, so clearing it restarts paging at offset 0. Each
 * response sets hasNextPage, and updateView passes the whole list together with that flag to the
 * view. loadMore appends the next page. onFavoriteRemoved fetches the first page again. Without
 * credentials, loadData shows the favourites view and makes no request.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.views.impl.fragments.BaseFragment
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.Product
import com.braretra.models.contract.data.gate.ProductBody
import com.braretra.models.contract.data.screenhelper.FilterWrapper
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.ProductsListPresenter
import com.braretra.views.contract.ProductsFavouritesView
import com.braretra.views.contract.ProductsListView
import com.braretra.views.impl.fragments.ProductsFavouritesFragment

class FavouritesPresenterImplProducts(override val source: GAEvents.Source): BaseProductsListPresenterImpl<ProductsFavouritesView>() {

    override val gaSource = GAEvents.Source.Favorites

    private val products = ArrayList<Product>()

    /**
     * Starts true and is overwritten by every response and by setHasNextPage.
     */
    private var hasNextPage = true

    private fun updateView() {
        view.showData(products, hasNextPage)
    }

    /**
     * The offset equals the products already held, e.g. 0 right after a clear and 20 once 20 are
     * loaded, so the next page starts at item 20.
     */
    private fun requestFavourites() = ApiBuilder.gateService.listProducts(ProductBody(type = ProductBody.favoritesType, offset = getProductsCount()))

    override fun loadData(initializing: Boolean) {

        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_favorites))

        // Without credentials, products is left untouched and nothing is requested.
        if (!Prefs.instance.hasCredentials()) {
            view.showFavourites()
        } else {
            if (initializing) {
                // The list is cleared before the request, so the first request asks from offset 0.
                products.clear()
                requestFavourites().subscribe(DefaultLambdaObserver {
                    products.addAll(it.products)
                    hasNextPage = it.hasNextPage
                    updateView()
                })
            } else {
                // A non-initializing load redraws the products already held and the last flag
                // without a request.
                updateView()
            }
        }

    }

    fun showFavourites(navigationPresenter: NavigationPresenter) {
        // The presenter is cast to ProductsListPresenter<ProductsListView> to match the type the
        // fragment is declared with.
        val fragment: BaseFragment<ProductsListPresenter<ProductsListView>> = ProductsFavouritesFragment()
        navigationPresenter.showFragment(fragment.withPresenter(this as ProductsListPresenter<ProductsListView>))
    }

    private fun getProductsCount() = products.size

    fun setHasNextPage(hasNext: Boolean) {
        hasNextPage = hasNext
    }

    override fun reloadProducts() {

    }

    override fun applyFilter(filterWrapper: FilterWrapper) {

    }

    /**
     * The offset is read when the request is built, e.g. with 40 products held the page starts at
     * 40, and the results are appended after them.
     */
    override fun loadMore() {
        requestFavourites().subscribe(DefaultLambdaObserver(true) {
            products.addAll(it.products)
            hasNextPage = it.hasNextPage
            updateView()
        })
    }

    override fun onFavoriteRemoved() {
        // Cleared before the request, so the first page is fetched again from offset 0.
        products.clear()
        requestFavourites().subscribe(DefaultLambdaObserver(true) {
            // Clearing again in the callback drops anything added while the request was pending,
            // so the list holds exactly the first page returned.
            products.clear()
            products.addAll(it.products)
            hasNextPage = it.hasNextPage
            updateView()
        })
    }

}
