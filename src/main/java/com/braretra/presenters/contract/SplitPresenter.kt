/*
 * Extends ProductPresenter rather than BasePresenter, adding read-only Split and OrderRecipient
 * state, retry, refresh and start hooks, and calls to load a split or create an order. It also
 * reports the visible Rect and order item clicks, and exposes whether auto split is enabled.
 */
package com.braretra.presenters.contract

import android.graphics.Rect

import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.Split
import com.braretra.views.contract.SplitView

interface SplitPresenter : ProductPresenter<SplitView> {

    val split: Split

    val recipient: OrderRecipient

    fun onRetry()

    fun onRefresh()

    fun onStart()

    fun onSplitSelected(id: Long)

    fun onOrderItemClick(item: Order, title: String)

    fun onEditClick()

    fun onShareClick()

    fun onVisibleRectChanged(rect: Rect)

    fun isAutoSplitEnabled(): Boolean

    /**
     * checkAuto defaults to true, so a bare createOrder() call passes true and callers must pass
     * false explicitly.
     */
    fun createOrder(checkAuto: Boolean = true)

    /**
     * With both defaults, loadSplit() is the same call as loadSplit("DEFAULT", false).
     */
    fun loadSplit(type: String = "DEFAULT", isFirst: Boolean = false)

}
