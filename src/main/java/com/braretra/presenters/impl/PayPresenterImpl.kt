/*
 * Runs the payment flow for one order. onInitialize fetches the order's payment info, and
 * handlePaymentInfo reorders the payment systems, selects the first one and builds totalPay before
 * the view shows the options. pay() sends the selected system either to a sum prompt for the
 * personal account or to an online payment, whose URL opens an SBP dialog or a card payment
 * screen. Results come back through onPaymentFinished, payFromMyAccount or onSbpReturn, which post
 * a result bundle to the view. orderInfo also acts as a cache flag, so reload, clearOrderInfo and
 * a successful showPaymentResult null it to force a fresh request.
 */
package com.braretra.presenters.impl

import androidx.core.os.bundleOf
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.zaldelin.arch.views.impl.utils.IntentUtils
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.OrderInfo
import com.braretra.models.contract.data.gate.OrderPaymentInfo
import com.braretra.models.contract.data.gate.PaymentSystem
import com.braretra.models.contract.data.screenhelper.TotalPayWrapper
import com.braretra.presenters.contract.AlertResultRefillPresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.PayPresenter
import com.braretra.views.contract.PayView
import com.braretra.views.impl.fragments.PayFragment

class PayPresenterImpl(
    private val orderId: String,
    private val generalCode: String
) : BasePresenterImpl<PayView>(), PayPresenter {
    /**
     * While non-null, onInitialize skips the network request and only redraws the options.
     */
    private var orderInfo: OrderInfo? = null
    override val source: GAEvents.Source = GAEvents.Source.Pay
    override val paymentSystems: MutableList<PaymentSystem> = mutableListOf()
    override var totalPay: TotalPayWrapper? = null
    /**
     * Only handlePaymentInfo changes this, setting it to false when the personal account is the
     * only system and cannot pay; nothing in this class sets it back to true, not even reload.
     */
    override var isPersonalAccountAllowed = true
    private var cashOnDelivery = false
    private var ordering = false

    /**
     * Set by onPaymentStarted and cleared by the card path, addMoney and onSbpReturn, so
     * onSbpReturn posts at most one SBP result for each started payment.
     */
    private var sbpPending = false

    private fun payOnline(paymentSystem: PaymentSystem) {
        view.navigationPresenter.setToolbarVisible(true)
        ApiBuilder.gateService.payOrderOnline(orderId, paymentSystem.code)
            .subscribe(DefaultLambdaObserver(true,
                onSuccess = { response ->
                    if (paymentSystem.isSbp) {
                        view.navigationPresenter.setToolbarVisible(false)
                        // The SBP path leaves sbpPending as it is, so the return from the SBP
                        // dialog can still be reported.
                        navigator.showSbp(response.url, ScreenAction.Action.SBP_DIALOG_ORDER.name)
                    } else {
                        // Clearing the flag here stops a later onSbpReturn from posting an SBP
                        // result for a card payment.
                        sbpPending = false
                        navigator.showScreenPayOnline(getString(R.string.title_card_payment), response.url)
                    }
                })
            )
    }

    private fun handlePaymentInfo(orderPayment: OrderPaymentInfo) {
        // The list is refilled in place rather than replaced, because paymentSystems is a val
        // exposed to the view.
        paymentSystems.clear()
        paymentSystems.addAll(orderPayment.paymentSystems)
        cashOnDelivery = orderPayment.cashOnDelivery

        orderInfo = orderPayment.orderInfo

        // personal account goes first if it can pay, otherwise last
        val persAcc = paymentSystems.firstOrNull { it.isPersonalAccount }
        // For example, [A, P, B] becomes [P, A, B] when P can pay and [A, B, P] when it cannot; a
        // P already in the target slot is left alone.
        if (persAcc != null) {
            if (paymentSystems.size > 1) {
                val index = paymentSystems.indexOf(persAcc)
                if (persAcc.isCanPayPersAcc && index != 0) {
                    paymentSystems.remove(persAcc)
                    paymentSystems.add(0, persAcc)
                } else if (!persAcc.isCanPayPersAcc && index != paymentSystems.size - 1) {
                    paymentSystems.remove(persAcc)
                    paymentSystems.add(persAcc)
                }
            } else {
                // With a single entry the order cannot change, so an unusable personal account is
                // turned off through the flag instead.
                if (!persAcc.isCanPayPersAcc) {
                    isPersonalAccountAllowed = false
                }
            }
        }

        // The first system after reordering is always the default choice; on an empty list nothing
        // is selected.
        paymentSystems.firstOrNull()?.isSelected = true

        // Because of the previous line this resolves to the first system, or to null when the list
        // is empty, and TotalPayWrapper then gets a null system.
        val paySystem = paymentSystems.firstOrNull { it.isSelected }
        val totalToPay = orderInfo?.totalToPay
        val totalPoints = orderInfo?.totalPoints
        totalPay = TotalPayWrapper(paySystem, totalPoints, totalToPay)
    }

    private fun finishPayment(isSuccess: Boolean, isShowMessage: Boolean, source: GAEvents.Source) {
        if (isSuccess) {
            GAEvents.reportOrderPurchase(source, orderInfo)
        }
        // showMessage is true for online payments and false for personal-account payments.
        view.setResultBundle(
            ScreenAction.Action.ON_PAYMENT.name,
            bundleOf(
                "success" to isSuccess,
                "code" to orderId,
                "showMessage" to isShowMessage
            )
        )
        // The result is set before going back so the previous screen can receive it.
        view.navigationPresenter.back()
    }

    override fun onInitialize(initializing: Boolean) {
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(R.string.title_pay_order))
        view.navigationPresenter.setFooterVisible(false)

        if (orderInfo == null) {
            ApiBuilder.gateService.getOrderPaymentInfo(orderId = orderId)
                .subscribe(DefaultLambdaObserver { orderPayment ->
                    handlePaymentInfo(orderPayment)
                    // The bottom bar is shown only when the order allows cash on delivery.
                    if (cashOnDelivery) {
                        view.navigationPresenter.showBottomBar()
                    }
                    view.showPayOptions()
                })
        } else {
            view.showPayOptions()
        }
    }

    override fun addMoney() {
        sbpPending = false
        ApiBuilder.gateService.getPaymentProviders().subscribe(DefaultLambdaObserver(true) { response ->
            view.navigationPresenter.setToolbarVisible(false)
            if (response.data.isEmpty()) {
                // An empty provider list opens a blog category instead of the payment types
                // screen.
                IntentUtils.openBlogCategory()
            } else {
                navigator.showPaymentTypes(response.data, view.javaClass.simpleName)
            }
        })
    }

    override fun onPaymentFinished(isSuccess: Boolean) {
        if (isSuccess) {
            // Only a successful payment stores the order as temporarily paid.
            Prefs.setTempPaidOrder(orderId)
        }
        finishPayment(isSuccess, true, GAEvents.Source.PayOnline)
    }

    override fun reload() {
        ordering = false
        orderInfo = null
        onInitialize(true)
    }

    override fun pay() {
        val paySystem = paymentSystems.firstOrNull { it.isSelected } ?: return
        if (paySystem.isPersonalAccount) {
            // When the personal account has no formatted total, nothing is shown.
            view.showSum(paySystem.totalToPay?.formattedValue ?: return)
        } else {
            payOnline(paySystem)
        }
    }

    override fun onPaymentStarted() {
        navigator.closeDialog()
        // The flag is set only after the dialog closes, so the next onSbpReturn reports the SBP
        // payment.
        sbpPending = true
    }

    override fun showPaymentResult(isSuccess: Boolean) {
        val type: AlertResultRefillPresenter.ScreenType
        if (isSuccess) {
            // A successful payment drops the cached info so the next onInitialize fetches fresh
            // data.
            orderInfo = null
            type = AlertResultRefillPresenter.ScreenType.SUCCESS
        } else {
            type = AlertResultRefillPresenter.ScreenType.ERROR_PROCESS_ERROR
        }
        navigator.showAlertResultRefill(type)
    }

    fun openPayScreen(navigation: NavigationPresenter) {
        navigation.showFragment(PayFragment().withPresenter(this))
    }

    override fun clearOrderInfo() {
        this.orderInfo = null
    }

    override fun onSbpReturn() {
        // The result is posted only once for each started payment, because the flag is cleared
        // before posting.
        if (sbpPending) {
            sbpPending = false
            navigator.hideKeyboard()

            view.setResultBundle(
                ScreenAction.Action.ON_PAYMENT_SBP.name,
                bundleOf(
                    "code" to orderId
                )
            )
        }
    }

    override fun payFromMyAccount() {
        view.navigationPresenter.setToolbarVisible(true)

        ApiBuilder.gateService.payOrder(orderId)
            .subscribe(DefaultLambdaObserver(true) { response ->
                finishPayment(response.isSuccess, false, GAEvents.Source.PayFromMyAccount)
            })
    }
}
