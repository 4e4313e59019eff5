/*
 * Shared presenter contract for product detail views, generic over any ProductDetailsBaseView,
 * adding product, comments and add-selected actions to ProductPresenter.
 */
package com.braretra.presenters.contract

import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Product
import com.braretra.views.contract.ProductDetailsBaseView
import java.io.IOException

interface ProductDetailsBasePresenter<View : ProductDetailsBaseView> : ProductPresenter<View> {

    fun getProduct(): Product

    fun getComments(): List<*>

    /**
     * With the defaults, a call naming only the source is a non-details call with no toast, while
     * addSelectedToFavorite defaults to showing one.
     */
    fun addSelectedToCart(source: GAEvents.Source, isProductDetails: Boolean = false, isShowToast: Boolean = false)

    fun addSelectedToFavorite(source: GAEvents.Source, isShowToast: Boolean = true)

    /**
     * Subclasses IOException, so a catch of IOException also catches it.
     */
    class VariantNotSelectedException : IOException()
}
