/*
 * Gives product list screens a default fillProducts that treats the view as a
 * ProductsListFragment, replaces its pending items, feeds the adapter the presenter's cart,
 * favorites and subscriptions, submits the list, then updates empty-state visibility.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.presenters.impl.BaseProductsListPresenterImpl
import com.alvatra.presenters.impl.ProductPresenterImpl
import com.alvatra.views.impl.fragments.ProductsListFragment

interface ProductsListView : BaseView {
    fun fillProducts(
            products: List<Product>,
            isSearchResult: Boolean,
            canShowOnEmpty: Boolean = false,
            clearOldData: Boolean = false) {
        // Only a ProductsListFragment implementer can run this body; any other type fails the
        // cast.
        with(this as ProductsListFragment) {
            with(pendingItems) {
                // Recreating adapters first makes the submit below target fresh adapters attached
                // to the recycler.
                if (clearOldData) {
                    initAdapters()
                    binding.recycleView.adapter = concatAdapter
                }
                clear()
                addAll(products)
                productsAdapter?.pendingScroll = canLoadMore()
                productsAdapter?.cart = (requirePresenter() as ProductPresenterImpl<*>).localCart
                productsAdapter?.setFavorites((requirePresenter() as ProductPresenterImpl<*>).favoriteCodes)
                productsAdapter?.setSubscriptions((requirePresenter() as ProductPresenterImpl<*>).subscriptionCodes)
                productsAdapter?.submitListWithCallback(pendingItems) {
                    // Scrolls to the top from the submit callback, and only for search results.
                    if (isSearchResult) binding.recycleView.scrollToPosition(0)
                }
            }
            val empty = pendingItems.isEmpty()
            setClearFilterVisible(empty && canShowOnEmpty)
            setEmptyResultVisible(empty,
                (requirePresenter() as BaseProductsListPresenterImpl).defaultFilter?.isEnable == true
                        || (requirePresenter() as BaseProductsListPresenterImpl).currentFilter?.isEnable == true)
            onViewsUnbound()
        }
    }
}
