/*
 * Extends BaseView with one callback that refreshes the field adapter.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface DeliveryAddressNewPointView : BaseView {
    fun updateFieldAdapter()
}
