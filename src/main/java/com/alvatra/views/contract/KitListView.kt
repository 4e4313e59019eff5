/*
 * A screen contract whose one call refreshes the kit list, passing the fromStart flag through.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface KitListView : BaseView {
    fun refreshList(fromStart: Boolean)
}
