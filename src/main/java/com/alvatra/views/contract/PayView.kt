/*
 * Extends BaseView with an adapter refresh and with dispatching a Bundle result under an action
 * string.
 */
package com.alvatra.views.contract

import android.os.Bundle
import com.alvatra.arch.views.contract.BaseView

interface PayView : BaseView {
    fun updateAdapters()
    fun dispatchResult(result: Bundle, action: String)
}
