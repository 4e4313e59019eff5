/*
 * Presents the product list of one catalog page, built from products given at construction.
 * setInteractive hides the toast and titles the header with the page number. When interactive, it
 * runs the showcase setup, the local data load and a product-list analytics event side by side
 * under an inner progress, and fills the list once all three finish; otherwise it fills the list
 * at once.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.screenhelper.FilterWrapper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.ProductsListPresenter
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.impl.activities.MainActivity
import com.zaldelin.R
import kotlinx.coroutines.async

class CatalogPageProductsPresenterImpl(
    val products: List<Product>,
    val pageNumber: Int,
    override val source: GAEvents.Source,
    val pageName: String
) : BaseProductsListPresenterImpl<ProductsListView>(), ProductsListPresenter<ProductsListView> {

    override fun setInteractive(isInteractive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(
            String.format(
                getString(R.string.title_products_of_page_no_amount),
                pageNumber
            ), true
        )

        if (isInteractive) {
            // fillProducts runs only in the success callback, so the list appears after all three
            // tasks have finished.
            launch(ProgressType.INNER_PROGRESS_NO_TEXT, { view.fillProducts(products, false) }) {
                val deferreds = listOf(
                    async { setupShowCase() },
                    async { getLocalData() },
                    async {
                        val user = DataStore.getUser()
                        // login is null when no user is stored; the cast needs navigationPresenter
                        // to be a MainActivity.
                        GAEvents.viewProductList(GAEvents.YandexScreen.ProductListScreen, products, login = user?.number, isAuthorized = (navigationPresenter as MainActivity).isAuthorized)
                    }
                )

                // Awaiting each deferred keeps the block running until every task completes; the
                // mapped results are discarded.
                deferreds.map { it.await() }
            }
        } else {
            view.fillProducts(products, false)
        }
    }

    override fun loadNextPage() {
    }

    override fun onRefresh() {
    }

    override fun applyFilter(filterWrapper: FilterWrapper) {
    }
}
