/*
 * Runs the payment screen for one order code. It loads the order's payment information, lets the
 * user pick a payment system, and pays either online through the gate service or from the personal
 * account after a confirmation dialog. Each request goes through launch with a handler built from
 * DispatchingLambda, PayPresenterCallback or an inline lambda. Shared fields link the steps:
 * orderInfo decides whether setInteractive fetches or only redraws, paymentSystems supplies the
 * selection, and madeFirstPayment and isPersonalAccountEnabled feed the purchase analytics event.
 * A personal-account payment ends in sendPaymentResult, which hands back a result bundle and
 * leaves the screen.
 */
package com.alvatra.presenters.impl

import android.os.Bundle
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.models.contract.data.gate.OrderInfo
import com.alvatra.models.contract.data.gate.PaymentOnline
import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.models.contract.data.gate.ProvidersResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.screenhelper.TotalPayWrapper
import com.alvatra.models.contract.data.screenhelper.UrlConfig
import com.alvatra.presenters.contract.PayPresenter
import com.alvatra.views.contract.PayView
import com.alvatra.views.impl.fragments.PayFragment
import com.zaldelin.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref
import unnamed.DispatchingLambda
import unnamed.PayPresenterCallback
import com.alvatra.arch.views.impl.fragments.BaseFragment

/**
 * orderCode is the order identifier passed to every gate request and returned in the result
 * bundle.
 */
class PayPresenterImpl(val orderCode: String): BasePresenterImpl<PayView>(), PayPresenter {

    var orderInfo: OrderInfo? = null
    var totalPayWrapper: TotalPayWrapper? = null
    var isFirstLoad = true
    var isPersonalAccountEnabled = false
    var madeFirstPayment = false
    var isBalanceChecked = false
    var isLoading = false

    /**
     * payWithSelectedSystem takes the first entry whose isSelected is true; if the list is empty
     * or nothing is selected, the payment does nothing.
     */
    val paymentSystems = ArrayList<PaymentSystem>()

    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_pay_order), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        // Only a load with no orderInfo goes to the network; once orderInfo is set, returning to
        // the screen just redraws the adapters.
        if (orderInfo == null) {
            // Payment info, user flags and the page-view event are loaded in parallel
            launch(
                onError = PayPresenterCallback(this, 0),
                block = {
                    listOf(
                        async { ApiBuilder.gateService.getOrderPaymentInfo(DataStore.instance.getOrgUnitOrEmpty(), orderCode, DataStore.instance.isPaymentProviderDebug()) },
                        async { isPersonalAccountEnabled = DataStore.instance.isNewRegistration() },
                        async { madeFirstPayment = DataStore.instance.isMadeFirstPayment() },
                        async {
                            val login = DataStore.instance.getUser()?.number
                            // With no user, the sponsor parameter gets an empty string and the
                            // user property is sent as false.
                            AppMetrica.reportEvent(
                                "PayOrderPageView", mapOf(
                                    GAEvents.sponsorParam(login.orEmpty()),
                                    "screenName" to "OrderPayScreen",
                                    GAEvents.userPropertyParam(login != null)
                                )
                            )
                        }
                    ).awaitAll()
                })
        }
        else view.updateAdapters()
    }

    fun addMoney() {
        isBalanceChecked = false

        // Assigned inside the request block; the refill types open with the providers, or the blog
        // when there are none (DispatchingLambda 12).
        val urlConfig = Ref.ObjectRef<UrlConfig?>()

        launch(
            progressType = ProgressType.NO_PROGRESS,
            onError = DispatchingLambda(this, urlConfig, 12),
            block = {
                urlConfig.element = DataStore.instance.getUrlConfig()
                ApiBuilder.gateService.getPaymentProviders(urlConfig.element!!.orgunit, DataStore.instance.isPaymentProviderDebug())
            })
    }

    /**
     * The purchase event is sent only on success. After that, the bundle is always dispatched
     * under ON_PAYMENT and the activity goes back, so the screen closes after both success and
     * failure.
     */
    fun sendPaymentResult(type: GAEvents.Source, success: Boolean, showMessage: Boolean) {
        if (success) GAEvents.purchaseOrder(type, orderInfo, isPersonalAccountEnabled, madeFirstPayment)

        val result = Bundle().apply {
            putString("code", orderCode)
            putBoolean("success", success)
            putBoolean("showMessage", showMessage)
        }

        view.dispatchResult(result = result, action = "ON_PAYMENT")
        (view as BaseFragment<*>).baseActivity!!.back()
    }

    fun payWithSelectedSystem() {
        val paymentSystem = paymentSystems.firstOrNull { it.isSelected } ?: return
        if (paymentSystem.isPersonalAccount) {
            // An account payment needs a formatted total for the dialog message, which is filled
            // in by format. Without a total, no dialog appears.
            val balanceLabel = paymentSystem.totalToPay?.formattedValue ?: return

            val fragment = view as PayFragment
            MaterialAlertDialogBuilder(fragment.requireActivity())
                .setTitle(R.string.title_pay_order)
                .setMessage(fragment.getString(R.string.message_account_will_now_be_debited).format(balanceLabel))
                .setPositiveButton(R.string.button_confirm) { _, _ -> payFromMyAccount() }
                .setNegativeButton(R.string.button_do_cancel, null)
                .show()
        }
        else {
            (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)
            launch(
                progressType = ProgressType.NO_PROGRESS,
                onError = DispatchingLambda(paymentSystem, this, 13),
                block = { ApiBuilder.gateService.payOrderOnline(orderCode, paymentSystem.code) })
        }
    }

    fun payFromMyAccount() {
        // This is reached from the dialog button, so the fragment may already be detached by the
        // time the user confirms.
        if (!(view as BaseFragment<*>).isViewAttached()) return
        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)

        launch(
            progressType = ProgressType.NO_PROGRESS,
            onError = { sendPaymentResult(GAEvents.Source.PayFromMyAccount, (it as GateResponse).isSuccess(), true) },
            block = {
                val promoResponse = ApiBuilder.gateService.payOrder(orderCode)
                if (!madeFirstPayment && promoResponse.isSuccess()) DataStore.instance.setBoolean(DataStore.PreferencesKeys.MADE_FIRST_PAYMENT, true)
                promoResponse
            }
        )
    }
}
