/*
 * Extends BaseView with a single updateUi callback that redraws the screen.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface DeliveryPickPointDetailsView : BaseView {
    fun updateUi()
}
