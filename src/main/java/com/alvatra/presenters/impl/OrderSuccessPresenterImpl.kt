/*
 * Drives the screen shown for a placed order: it keeps the loaded OrderV2 plus values derived from
 * it (totals, actions, delivery chips, delivery point, messages) and rebuilds them when the order
 * is replaced. setInteractive runs first: it sets up the host activity, reports an analytics
 * event, then either reloads the order from the server when refreshing is set or loads local data.
 * Delete, edit, update and repeat each run one request through launch and pass the outcome to a
 * numbered callback kind. The selected chip decides which splits and entries the view shows, and
 * payment and tracking open their own fragments for one split.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.impl.NavigatorImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.getColorCompat
import com.alvatra.getOrder
import com.alvatra.loadOrder
import com.alvatra.models.contract.data.extractDeliveryPoint
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.models.contract.data.gate.AbstractOrderEntryLabel
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.FindByArticlesResponse
import com.alvatra.models.contract.data.gate.OrderEntryWrapper
import com.alvatra.models.contract.data.gate.OrderV2
import com.alvatra.models.contract.data.gate.Split
import com.alvatra.models.contract.data.gate.body.ArtSearchBody
import com.alvatra.models.contract.data.screenhelper.ArticleHelper
import com.alvatra.models.contract.data.screenhelper.ChipHelper
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.models.contract.data.screenhelper.MessagesState
import com.alvatra.models.contract.data.screenhelper.OrderHelper
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.presenters.contract.OrderSuccessPresenter
import com.alvatra.presenters.contract.PayPresenter
import com.alvatra.utils.hasNotificationsEnabled
import com.alvatra.views.contract.OrderSuccessView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.OrderSuccessFragment
import com.alvatra.views.impl.fragments.PayFragment
import com.alvatra.views.impl.fragments.TrackSheetFragment
import com.zaldelin.R
import io.appmetrica.analytics.AppMetrica
import java.math.BigDecimal
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.DispatchingLambda
import unnamed.OrderSuccessPresenterCallback

/**
 * The order is a var because deleteOrder swaps in a freshly fetched copy, while the derived fields
 * below are built from the first copy and change only when a method rebuilds them.
 */
class OrderSuccessPresenterImpl(
        var order: OrderV2,
        val dateFormats: DateFormats,
        val source: String,
        val fromHistory: Boolean = false,
        val showDetails: Boolean = false
) : ProductPresenterImpl<OrderSuccessView>(), OrderSuccessPresenter {

    /**
     * Replaced in deleteOrder after the order is fetched again.
     */
    var orderActions = order.order.actions

    // The order counts as paid only when every split has been paid
    var orderHelper = OrderHelper(
            catalogPrice = order.order.totalCatalogPrice,
            totalPrice = order.order.totalPrice,
            points = order.order.totalPoints,
            wellnessPoints = order.order.totalWellnessPoints,
            totalCount = order.localTotalCount,
            totalWeight = if (order.localTotalWeight > BigDecimal.ZERO) order.localTotalWeight.toString() else "",
            totalToPay = order.order.totalToPay,
            isPaid = order.splits.filter { it.paymentStatus == "PAID" }.size == order.splits.size
    )

    /**
     * Rebuilt by updateOrderHelper together with the totals.
     */
    var paymentTransactions = order.order.paymentTransactions
    /**
     * Stays empty for an order with at most one split; see rebuildDeliveryChips.
     */
    val deliveryChips = mutableListOf<ChipHelper>()
    var deliveryPoint: DeliveryPoint? = null
    /**
     * Reset to ScrollWrapper(0, 0) after a successful delete.
     */
    var scrollWrapper = ScrollWrapper(0, 0)
    /**
     * The notification flag starts as the inverse of whether notifications are enabled; the other
     * flags start false and the texts empty until updateMessages fills them.
     */
    val messagesState = MessagesState(!hasNotificationsEnabled(BaseApp.getInstance().baseContext), false, false, "", "")

    /**
     * Set by editOrder's handler so the next setInteractive reloads the order from the server
     * instead of local data; a successful delete clears it.
     */
    var refreshing = false
    var hasChanges = false

    /**
     * The host must be a BaseActivity, or these casts throw.
     */
    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).setHeaderVisible(false)
        (navigationPresenter as BaseActivity).applyStatusBarColor(getColorCompat(R.color.white))

        // The extracted point is linked into its own pointOfService and address, so either part
        // can reach the whole point.
        deliveryPoint = order.extractDeliveryPoint()
        deliveryPoint?.pointOfService?.userDeliveryPoint = deliveryPoint
        deliveryPoint?.address?.userDeliveryPoint = deliveryPoint

        // Chips are rebuilt only for an interactive start, so a non-interactive call keeps the
        // current chip selection.
        if (interactive) {
            rebuildDeliveryChips()
        }

        launch(ProgressType.NO_PROGRESS) {
            // With no stored user number the sponsor parameter is an empty string and the user
            // property is false.
            DataStore.getUser()?.number.let { number ->
                AppMetrica.reportEvent("OrderApprovalPageView", mapOf(
                        GAEvents.sponsorParam(number ?: ""),
                        "screenName" to "OrderApproveScreen",
                        GAEvents.userPropertyParam(number != null)
                ))
            }
        }

        if (refreshing) {
            // The order is reloaded with inner progress here; otherwise getLocalData runs with
            // callback kind 0 for failures.
            update(ProgressType.INNER_PROGRESS)
        } else {
            launch(onError = OrderSuccessPresenterCallback(this, 0)) {
                getLocalData()
            }
        }
    }

    fun deleteOrder() {
        // Without an order code nothing is sent.
        order.order.code ?: return
        // updateOrderHelper runs before the callback so the totals and paid flag match the order
        // fetched after a successful delete.
        launch(onError = {
            updateOrderHelper()
            // The callback's delete kind tells the user and the orders list, and redraws the screen.
            OrderSuccessPresenterCallback(this, 3).invoke(it)
        }) {
            val response = ApiBuilder.gateService.deleteOrder(order.order.code!!)
            // Only a successful response leads to a refetch and a refresh of the derived values;
            // either way the response goes back to the handler.
            if (response.isSuccess()) {
                order = ApiBuilder.gateService.getOrder(order.order.code!!)
                refreshing = false
                orderActions = order.order.actions
                rebuildDeliveryChips()
                scrollWrapper = ScrollWrapper(0, 0)
            }
            response
        }
    }

    fun editOrder() {
        order.order.code ?: return
        launch(onError = {
            refreshing = true
            // Kind 2: a done edit goes back, a refused one shows the server's message.
            OrderSuccessPresenterCallback(this, 2).invoke(it)
        }) {
            ApiBuilder.gateService.editOrder(order.order.code!!)
        }
    }

    /**
     * For example, splits with codes A and B and chip B selected give [B]; no chips, no selected
     * chip or the all-deliveries chip give every split.
     */
    fun getSelectedSplits(): List<Split> {
        if (deliveryChips.isNullOrEmpty()) return order.splits
        deliveryChips.firstOrNull { it.isSelected }?.let {
            if (it.isAllStub) return order.splits
            return order.splits.filter { split -> split.code == it.code }
        }
        return order.splits
    }

    /**
     * A single-split order always reads its first split; otherwise the split is found by the
     * selected chip's code, and no match gives empty lists.
     */
    fun collectEntryWrapper(): OrderEntryWrapper{
        val entriesNotHanded = mutableListOf<AbstractOrderEntry>()
        val entries: List<AbstractOrderEntry>
        val entryLabels: List<AbstractOrderEntryLabel>
        if (order.isSingleSplit) {
            entries = order.splits.firstOrNull()?.entries.orEmpty()
            entryLabels = order.splits.firstOrNull()?.notHandedEntries.orEmpty()
        } else {
            val selectedSplitCode = deliveryChips.firstOrNull { chip -> chip.isSelected }
            val selectedSplit = selectedSplitCode?.let { chip ->
                order.splits.firstOrNull { split -> split.code == chip.code }
            }
            entries = selectedSplit?.entries.orEmpty()
            entryLabels = selectedSplit?.notHandedEntries.orEmpty()
        }
        // Label groups are flattened into one list and each label is copied onto its group's first
        // entry, so labels L1 with two entries and L2 with one give three entries with helperLabel
        // set on the first and third.
        entryLabels.forEach {
            it.clearLabel()
            it.entries.firstOrNull()?.helperLabel = it.label
            entriesNotHanded += it.entries
        }
        return OrderEntryWrapper(entries, entriesNotHanded)
    }

    fun getDeliveryTitle() = if (order.isSingleSplit) {
        getString(R.string.label_delivery_details)
    } else {
        // With three splits the deliveries label is formatted with 3.
        String.format(getString(R.string.label_deliveries), order.splits.count())
    }

    /**
     * For two or more splits: a selected all-deliveries chip with code -1, then one chip per split
     * that has a code, numbered by list position, so splits with codes A, null, C give chips
     * Delivery 1 and Delivery 3.
     */
    fun rebuildDeliveryChips() {
        deliveryChips.clear()
        if (order.splits.count() > 1) {
            deliveryChips += ChipHelper(getString(R.string.label_all_deliveries), "-1", isSelected = true)
            order.splits.forEachIndexed { index, split ->
                split.code?.let {
                    deliveryChips += ChipHelper(getString(R.string.label_delivery) + " ${index + 1}", it, isSelected = false)
                }
            }
        }
    }

    fun repeatOrder() {
        // Entries whose article is null or blank are skipped, and each kept one carries its
        // ordered quantity.
        val articles = order.splits.flatMap { split ->
            split.entries.mapNotNull { entry ->
                entry.product.art?.takeIf(String::isNotBlank)?.let {
                    ArticleHelper(it, entry.quantity)
                }
            }
        }
        if (articles.isEmpty()) return
        // Progress is shown by hand and the launch uses NO_PROGRESS, so the handler hides it once
        // the result arrives.
        navigationPresenter.setProgressVisible(true)
        // The found entries, with the order's quantities, open as an article search result
        // (DispatchingLambda kind 11).
        launch(ProgressType.NO_PROGRESS, onError = { result ->
            navigationPresenter.setProgressVisible(false)
            DispatchingLambda(this, ArrayList(articles), 11).invoke(result)
        }) {
            // The product lookup and the max product count run concurrently; without a user the
            // price group is sent as ZERO, and awaitAll hands both results, in this order, to the
            // handler.
            val products = async {
                ApiBuilder.gateService.findByArticles(
                        ArtSearchBody(
                                articles = articles.map { it.art },
                                baseStore = DataStore.getBaseStore(),
                                lang = DataStore.getLanguage().code,
                                priceGroup = DataStore.getUser()?.priceGroup ?: "ZERO",
                                nextPeriodPrice = DataStore.isNextPriceMode()
                        )
                )
            }
            val maxProductCount = async { DataStore.getMaxProductCount() }

            listOf(products, maxProductCount).awaitAll()
        }
    }

    /**
     * Same rules as the initial field: a weight of 0 gives an empty weight string, and an order
     * with no splits counts as paid because 0 equals 0.
     */
    fun updateOrderHelper() {
        orderHelper = OrderHelper(
                catalogPrice = order.order.totalCatalogPrice,
                totalPrice = order.order.totalPrice,
                points = order.order.totalPoints,
                wellnessPoints = order.order.totalWellnessPoints,
                totalCount = order.localTotalCount,
                totalWeight = if (order.localTotalWeight > BigDecimal.ZERO) order.localTotalWeight.toString() else "",
                totalToPay = order.order.totalToPay,
                isPaid = order.splits.filter { it.paymentStatus == "PAID" }.size == order.splits.size
        )
        paymentTransactions = order.order.paymentTransactions!!
    }

    fun updateMessages() {
        // Only the first split that is unpaid and not excluded is checked; if every split is paid
        // or excluded, no info is shown.
        val split = order.splits.firstOrNull { it.paymentStatus != "PAID" && !it.isExclude() }
        val isNeedApprove = split?.isVirtual == true
        val isManualPaymentRequired = split != null && order.delivery?.pointOfService?.typeCode == "RIP"
        val isPrepaymentRequired = split?.prepayment == true
        // The order of checks sets priority, so a virtual split that also needs prepayment shows
        // the pay-in-hour texts, and only that case is orange.
        val textInfo = when {
            isNeedApprove -> getString(R.string.label_pay_in_hour_required)
            isPrepaymentRequired -> getString(R.string.message_prepayment_required)
            isManualPaymentRequired -> getString(R.string.label_need_pay_before_receive)
            else -> ""
        }
        val labelInfoRes = when {
            isNeedApprove -> getString(R.string.label_pay_in_hour)
            isPrepaymentRequired -> getString(R.string.label_prepayment_required)
            isManualPaymentRequired -> getString(R.string.label_pay_before_delivery)
            else -> ""
        }
        val showNotifications = !hasNotificationsEnabled(BaseApp.getInstance().baseContext)

        messagesState.apply {
            this.isShowNotifications = showNotifications
            isShowInfo = isNeedApprove || isManualPaymentRequired || isPrepaymentRequired
            isOrangeInfo = isNeedApprove
            this.textInfo = textInfo
            this.labelInfoRes = labelInfoRes
        }

        // The message adapters are hidden only when neither info nor the notifications prompt is
        // shown, and only while the fragment view is attached.
        if ((view as BaseFragment<*>).isViewAttached()) {
            with(view as OrderSuccessFragment) {
                with(requirePresenter() as OrderSuccessPresenterImpl) {
                    val hide = !messagesState.isShowInfo && !messagesState.isShowNotifications
                    messagesAdapter.setVisible(!hide)
                    messagesPaddingAdapter.setVisible(!hide)
                }
            }
        }
    }

    fun openPayment(split: Split) {
        // Cash on delivery is checked first, so such a split shows the toast even when paying is
        // enabled.
        when {
            split.cashOnDelivery -> navigationPresenter.showToast(
                    getString(R.string.toast_order_cash_on_delivery),
                    R.drawable.ic_warning_sign
            )
            // Paying needs the split id; the pay screen gets its own presenter.
            split.actions.pay.enable -> PayPresenterImpl(split.id!!).let {
                val fragment: BaseFragment<PayPresenter> = PayFragment()
                fragment.setPresenter(it)
                (navigationPresenter as MainActivity).showFragment(fragment)
            }
            else -> {
                // Server reasons are shown when not blank, otherwise a generic not-available text.
                navigationPresenter.showToast(
                        split.actions.pay.formattedReasons.takeIf { it.isNotBlank() }
                                ?: getString(R.string.label_pay_not_available),
                        R.drawable.ic_warning_sign
                )
            }
        }
    }

    fun openTrackSheet(split: Split) {
        val navigator: NavigatorImpl = (navigationPresenter as BaseActivity).navigator
        // Expects the split to carry track numbers.
        val presenter = TrackSheetPresenterImpl(split.trackNumbers!!)
        val fragment = TrackSheetFragment()
        fragment.setPresenter(presenter)
        // The sheet opens inside this screen.
        (view as BaseFragment<*>).showBottomSheet(fragment)
    }

    /**
     * Does nothing without an order code; otherwise it reloads the order with the given progress
     * type and hands the result to callback kind 1.
     */
    fun update(type: ProgressType) {
        order.order.code ?: return
        launch(type, onError = OrderSuccessPresenterCallback(this, 1)) {
            ApiBuilder.gateService.loadOrder(order.order.code!!, true)
        }
    }
}
