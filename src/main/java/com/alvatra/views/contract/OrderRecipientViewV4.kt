/*
 * View contract that adds one callback, refreshRecipient, to BaseView.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface OrderRecipientViewV4 : BaseView {
    fun refreshRecipient()
}
