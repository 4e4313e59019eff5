/*
 * Sets the analytics source for product-list presenters to the ProductList source and reports that
 * a filter is available; subclasses may override either one.
 */
package com.braretra.presenters.impl

import com.braretra.GAEvents
import com.braretra.presenters.contract.ProductsListPresenter
import com.braretra.views.contract.ProductsListView

abstract class BaseProductsListPresenterImpl<View : ProductsListView> : ProductPresenterImpl<View>(), ProductsListPresenter<View> {
    override val gaSource: GAEvents.Source
        get() = GAEvents.Source.ProductList

    override fun hasFilter() = true

}
