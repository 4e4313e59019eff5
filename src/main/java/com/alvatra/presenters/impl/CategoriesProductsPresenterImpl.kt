package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.body.VirtualState
import com.alvatra.views.contract.ProductsListView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.contract.setTitle

open class CategoriesProductsPresenterImpl(val categoryId: String?,
                                           subCategoryId: String?,
                                           brandIds: List<String>?,
                                           subCategoryIds: List<String>?,
                                           filterId: String,
                                           searchQuery: String?,
                                           private val categoryTitle: String,
                                           private val queryParam: String?,
                                           source: GAEvents.Source?,
                                           vState: VirtualState?) : BaseProductsWithFiltersPresenterImpl(categoryId, subCategoryId, brandIds, subCategoryIds, filterId, searchQuery, source, vState)
{
    final override fun getQueryParam() = queryParam

    final override suspend fun onProductsReceived(products: List<ProductItemData>)
    {
        sendViewAnalytics(products)
    }

    override fun setupHeader()
    {
        (view as ProductsListView).activity!!.header.setTitle(categoryTitle)
        (view as ProductsListView).activity!!.header.setSearchActive()
    }

    private suspend fun sendViewAnalytics(products: List<ProductItemData>)
    {
        val user = DataStore.instance.getUser()
        val mentorId = user?.number
        val isMain = (navigationPresenter as MainActivity).isMain()
        GAEvents.sendProductListScreen(GAEvents.YandexScreen.ProductListScreen, products, categoryId, categoryTitle, mentorId, isMain)
    }
}
