/*
 * Base presenter contract for screens that act on products, generic over any BaseView; several
 * contracts in this package extend it to share selection, cart, favorite and details navigation.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.zaldelin.arch.views.contract.BaseView
import com.braretra.GAEvents
import com.braretra.models.contract.data.gate.Product

interface ProductPresenter<View : BaseView> : BasePresenter<View> {
    fun setSelected(item: Product, newState: Boolean)
    /**
     * Both callbacks default to empty lambdas, so callers may omit them.
     */
    fun setInCart(source: GAEvents.Source, item: Product, onSuccess: () -> Unit = {}, onLoadedError: () -> Unit = {})
    fun addAllToCart(source: GAEvents.Source)
    fun setFavorite(source: GAEvents.Source, item: Product, newState: Boolean)
    fun openProductDetails(product: Product, source: GAEvents.Source)
}
