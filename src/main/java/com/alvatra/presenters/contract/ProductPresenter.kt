/*
 * Base contract for screens that show products, with a tab index, a mutable maxQuantity and two
 * product-row actions. The member functions forward to static companion helpers, which cast the
 * presenter to ProductPresenterImpl and call its addToFavorite or subscribe. Passing any other
 * ProductPresenter class makes that cast throw ClassCastException.
 */
package com.alvatra.presenters.contract

import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.UpsalePromotion
import com.alvatra.presenters.impl.ProductPresenterImpl

/**
 * Because V is declared out, a ProductPresenter<KitView> can be used where a
 * ProductPresenter<BaseView> is expected.
 */
interface ProductPresenter<out V : BaseView> : BasePresenter<V> {

  companion object {

    /**
     * JvmStatic lets Java callers reach this without going through Companion; the callback
     * defaults to a no-op.
     */
    @JvmStatic
    fun openProduct(presenter: ProductPresenter<*>,
                    source: GAEvents.Source,
                    product: Product,
                    promotion: UpsalePromotion? = null,
                    callback: (Boolean) -> Unit = {}) {
      (presenter as ProductPresenterImpl).addToFavorite(source, product, promotion, callback)
    }

    /**
     * onResult receives a Boolean, while onError takes no argument and defaults to doing nothing.
     */
    @JvmStatic
    fun updateProduct(presenter: ProductPresenter<*>, product: Product,
                      updateFavorite: Boolean = true,
                      onResult: (Boolean) -> Unit,
                      onError: () -> Unit = {}) {
      (presenter as ProductPresenterImpl).subscribe(product, updateFavorite, onResult, onError)
    }
  }

  val tabIndex: Int

  var maxQuantity: Int

  /** The favourite toggle of a product row, as openProduct above. */
  fun performProductAction(source: GAEvents.Source, product: Product, promotion: UpsalePromotion? = null, onComplete: (Boolean) -> Unit = {}) =
    Companion.openProduct(this, source, product, promotion, onComplete)

  /** The stock subscription of a product row, as the companion's updateProduct. */
  fun updateProduct(product: Product, updateFavorite: Boolean = true, successAction: (Boolean) -> Unit, failAction: () -> Unit = {}) =
    Companion.updateProduct(this, product, updateFavorite, successAction, failAction)
}
