/*
 * Shared contract of the product detail screens: selecting a variant and adding to cart.
 */
package com.alvatra.presenters.contract

import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.Product
import com.alvatra.views.contract.ProductDetailsBaseView
import java.io.IOException

interface ProductDetailsBasePresenter<V : ProductDetailsBaseView> : ProductPresenter<V> {
  fun selectVariant(onSuccess: (Boolean) -> Unit, notify: Boolean)
  fun addToCart(source: GAEvents.Source, changeSelectedTab: Boolean, justCountUp: Boolean)

  /**
   * Subclasses IOException, so IOException handlers also catch it.
   */
  class VariantNotSelectedException : IOException()

}
