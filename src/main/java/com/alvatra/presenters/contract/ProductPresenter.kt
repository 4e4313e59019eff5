package com.alvatra.presenters.contract

import com.alvatra.GAEvents
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.models.contract.data.gate.UpsalePromotion
import com.alvatra.presenters.impl.ProductPresenterImpl

/**
 * With out V, a ProductPresenter<KitView> can be passed where ProductPresenter<BaseView> is
 * expected.
 */
interface ProductPresenter<out V : BaseView> : BasePresenter<V> {

  companion object {

    /**
     * Requires a ProductPresenterImpl; any other implementation throws ClassCastException at the
     * cast.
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
     * Same cast rule as openProduct; onError does nothing unless the caller supplies one.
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
}
