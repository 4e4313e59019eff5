/*
 * Sets up a product-list presenter for one category. Nullable constructor arguments are replaced
 * with defaults before they reach the base filters presenter: empty lists or strings, the
 * ProductList source, and VirtualState.ALL. The header shows the category title with search turned
 * on, and each product view is reported to GAEvents with the category, the user's number and the
 * authorization state.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.contract.setTitle
import com.alvatra.views.contract.setSearchActive
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Product

open class CategoriesProductsPresenterImpl(val categoryId: String?,
                                           subCategoryId: String?,
                                           brandIds: List<String>?,
                                           subCategoryIds: List<String>?,
                                           filterId: String?,
                                           searchQuery: String?,
                                           private val categoryTitle: String?,
                                           private val queryParam: String?,
                                           source: GAEvents.Source?,
                                           vState: VirtualState?) : BaseProductsWithFiltersPresenterImpl(categoryId, subCategoryId, brandIds.orEmpty(), subCategoryIds.orEmpty(), filterId.orEmpty(), searchQuery, source ?: GAEvents.Source.ProductList, vState ?: VirtualState.ALL)
{
    /**
     * Passes the stored queryParam to the base class unchanged, and it may be null.
     */
    final override fun getQueryParam() = queryParam

    /**
     * A null categoryTitle gives an empty header title.
     */
    override fun setupHeader()
    {
        (view as BaseFragment<*>).baseActivity!!.header.setTitle(categoryTitle.orEmpty())
        (view as BaseFragment<*>).baseActivity!!.header.setSearchActive()
    }

    override suspend fun sendViewAnalytics(products: List<Product>)
    {
        val user = DataStore.instance.getUser()
        // mentorId is null when no user is stored.
        val mentorId = user?.number
        // This requires navigationPresenter to be a MainActivity; the cast throws otherwise.
        val isAuthorized = (navigationPresenter as MainActivity).isAuthorized
        GAEvents.viewProductList(GAEvents.YandexScreen.ProductListScreen, products, categoryId, categoryTitle, mentorId, isAuthorized)
    }
}
