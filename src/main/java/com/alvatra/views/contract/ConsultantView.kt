/*
 * Extends BaseView with a single callback that refreshes its adapters.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface ConsultantView : BaseView {
    fun updateAdapters()
}
