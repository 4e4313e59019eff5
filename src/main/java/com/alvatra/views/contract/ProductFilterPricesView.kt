/*
 * Extends BaseView with a single callback that resets the entered prices.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface ProductFilterPricesView : BaseView {
    fun resetPrices()
}
