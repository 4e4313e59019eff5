/*
 * Loads the checkout split from the gate service and then approves the local cart as an order.
 * initView calls loadSplit, whose success callback fills split, recipient, point and the totals
 * strings before the view is asked to show the split. The recipient and delivery point come only
 * from the first order of the split, while the totals add up every order. createOrder then
 * approves the cart kept in Prefs and opens either the success screen or a toast followed by two
 * back steps. The loading flag ties the two steps together by ignoring edit clicks until a split
 * has arrived.
 */
package com.braretra.presenters.impl

import android.graphics.Rect
import com.zaldelin.R
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.GalveNorEvents
import com.braretra.Prefs
import com.braretra.approveOrderExt
import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.extractDeliveryPoint
import com.braretra.models.contract.data.gate.ApproveOrderBody
import com.braretra.models.contract.data.gate.DeliveryPoint
import com.braretra.models.contract.data.gate.Order
import com.braretra.models.contract.data.gate.OrderApproval
import com.braretra.models.contract.data.gate.Split
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.SplitPresenter
import com.braretra.views.contract.SplitView
import com.braretra.views.impl.fragments.SplitFragment
import java.math.BigDecimal

/**
 * skipAllPromo is passed unchanged to every getSplit request, so null, true and false all reach
 * the gate service as given.
 */
class SplitPresenterImpl(private val skipAllPromo: Boolean?) : ProductPresenterImpl<SplitView>(), SplitPresenter {

    override var split: Split? = null

    override var recipient: OrderRecipient? = null

    var point: DeliveryPoint? = null

    private var loading = false

    /**
     * These three strings are written only by updateTotals and hold the summed totals as
     * BigDecimal text together with the first order's corrected symbol.
     */
    var sum = ""
    var points = ""
    var correctedSymbol = ""

    /**
     * Adds up the totals of all orders with BigDecimal, so orders paying 10.50 and 4.25 give sum
     * "14.75" with no rounding. Every order must carry totalPoints and totalToPay, since the !!
     * throws otherwise, and the list must hold at least one item for items[0].
     */
    private fun updateTotals(split: Split) {
        var totalSum = BigDecimal.ZERO
        var totalPoints = BigDecimal.ZERO

        split.items.forEach { order ->
            totalPoints = totalPoints.add(order.totalPoints!!.value)
            totalSum = totalSum.add(order.totalToPay!!.value)
        }

        sum = totalSum.toString()
        points = totalPoints.toString()
        correctedSymbol = split.items[0].totalToPay?.correctedSymbol ?: ""
    }

    override fun onEditClick() {
        // loading turns true when loadSplit starts and is cleared only by a successful response,
        // so edits are ignored while a split is loading or after a failed load.
        if (loading) return

        navigator.showRecipient(recipient)
    }

    override fun onStart() {
        Prefs.showcaseOrderForSale = true
    }

    override val isAutoSplitEnabled: Boolean
        get() = split?.items?.get(0)?.orderForSales ?: false

    override fun createOrder(checkAuto: Boolean) {

        // With checkAuto set and an auto order in the split, the intro screen opens and no
        // approval request is sent.
        if (checkAuto && split != null && split!!.containsAutoOrder) {
            navigator.showIntro()
            return
        }

        Prefs.let { prefs ->
            prefs.utmParams?.let {
                // utmExpireTime is in hours and is turned into milliseconds here, so 24 becomes
                // 86,400,000 ms. Expired UTM params are cleared before the request body reads
                // Prefs.utmParams.
                if (System.currentTimeMillis() - it.creationTime >= prefs.utmExpireTime * 1000 * 60 * 60) {
                    prefs.utmParams = null
                }
            }
        }

        // A local cart must exist in Prefs, because its id is taken with !!.
        ApiBuilder.gateService.approveOrderExt(
            ApproveOrderBody(
                Prefs.localCart!!.id,
                Prefs.utmParams
            )
        ).subscribe(
            DefaultLambdaObserver(false, true) { approval: OrderApproval ->

                if (!approval.success) {
                    // A null or blank server message falls back to the generic error string.
                    val error = approval.message.takeIf { !it.isNullOrBlank() }
                        ?: getString(R.string.toast_error)

                    view.navigationPresenter.showToast(error)
                    // Two back steps follow the toast, so two screens are popped on a failed
                    // approval.
                    view.navigationPresenter.back()
                    view.navigationPresenter.back()

                } else {

                    // Approved items are split into regular and auto orders, which go to the
                    // success screen as separate lists; the actions come from the first item of
                    // either kind.
                    val orders = approval.items.filter { !it.isAutoOrder }

                    navigator.showScreenSuccessOrder(
                        false,
                        false,
                        orders,
                        approval.items.filter { it.isAutoOrder },
                        false,
                        approval.items.firstOrNull()?.actions,
                        null,
                        null
                    )

                    // The GalveNor event needs both a ticket and at least one non-auto order, and
                    // only the first order is reported.
                    if (!approval.ticket.isNullOrBlank() && orders.isNotEmpty()) {
                        GalveNorEvents.createAuthorizedOrder(approval.ticket, orders.first())
                    }

                    // The analytics event gets every approved item, auto orders included.
                    GAEvents.reportOrderApprove(
                        GAEvents.SplitVariants.ONE,
                        approval.items
                    )
                }
            }
        )
    }

    override fun initView(initializing: Boolean) {

        view.navigationPresenter.setBottomVisible(false)
        view.navigationPresenter.setFooterVisible(false)

        loadSplit(isFirst = true)
    }

    override fun onRetry() {

    }

    override fun onRefresh() {

    }

    override fun onSplitSelected(id: Long) {

    }

    override fun onOrderItemClick(item: Order, title: String) {
        navigator.showScreenOrderSheet(view, GAEvents.Source.Split, item, title, point, false)
    }

    override fun onVisibleRectChanged(rect: Rect) {
        navigator.showScreenShowcase(
            rect,
            null,
            getString(R.string.title_order_for_sale),
            getString(R.string.message_showcase_order_for_sale),
            true
        )
    }

    override fun onShareClick() {

    }

    /**
     * The type argument is not used; only skipAllPromo shapes the request.
     */
    override fun loadSplit(type: String, isFirst: Boolean) {

        view.setProgress(true)

        loading = true

        ApiBuilder.gateService.getSplit(null, skipAllPromo).subscribe(
            DefaultLambdaObserver(true) {
                // On failure, loading stays true and the progress is not turned off here; the
                // screen goes back and shows the server message.
                if (!it.success) {
                    if (isFirst) GAEvents.reportCheckoutStartError()

                    view.navigationPresenter.back()
                    view.navigationPresenter.showToast(it.message)

                    return@DefaultLambdaObserver
                }

                // Progress is turned off here only on the first load.
                if (isFirst) {
                    view.setProgress(false)
                }

                loading = false

                split = it

                // A recipient is built only when the first order is for sale, and otherwise it is
                // null. Whitespace is removed from the phone, so "+7 900 12" becomes "+790012",
                // and a missing phone becomes "".
                recipient = split?.items?.get(0)?.takeIf {
                    it.orderForSales
                }
                    ?.let {

                        OrderRecipient(0,
                            it.recipientFirstName,
                            it.recipientLastName,
                            split?.items?.get(0)?.phone
                                ?.filterNot { symbol -> symbol.isWhitespace() } ?: "",
                            0)
                    }

                point = it.items[0].extractDeliveryPoint()

                // Both the service point and the address get a link back to the point that holds
                // them.
                point?.pointOfService?.userDeliveryPoint = point
                point?.address?.userDeliveryPoint = point

                updateTotals(it)

                // Checkout start is reported and the split shown only on the first load.
                if (isFirst && split != null) {
                    GAEvents.reportCheckoutStart()
                    view.showSplit()
                }
            }
        )
    }

    fun openSplitScreen(navigation: NavigationPresenter) {
        SplitFragment()
            .withPresenter(this)
            .apply { navigation.showFragment(this) }
    }

    companion object
}
