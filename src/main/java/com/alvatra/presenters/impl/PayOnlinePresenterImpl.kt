/*
 * Presenter for the online payment screen: a payment result is either handed back to the previous
 * screen with a back navigation, or, for a successful payment with a pending order id, that id and
 * a first-payment flag are stored together. Both methods cast the view to BaseFragment.
 */
package com.alvatra.presenters.impl

import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.PayOnlinePresenter
import com.alvatra.utils.booleanToBundle
import com.alvatra.views.contract.PayOnlineView
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.ScreenActionHandler
import com.alvatra.arch.views.impl.fragments.BaseFragment

class PayOnlinePresenterImpl(
    private val headerTag: String?,
    val orderId: String,
    private val pendingOrderId: String?
) : BasePresenterImpl<PayOnlineView>(),
    PayOnlinePresenter {

    /**
     * Needs an attached activity, since the !! throws otherwise; a null header tag shows an empty
     * title.
     */
    override fun setInteractive(interactive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(headerTag.orEmpty(),true)
    }

    fun onPayResult(success: Boolean) {
        // Only success with a non-blank pending id skips this branch; null, "" or a failed payment
        // all publish.
        if (pendingOrderId.isNullOrBlank() || !success) {
            // If the view is detached, the result is dropped and no navigation happens.
            if ((view as BaseFragment<*>).isViewAttached()) {
                (view as BaseFragment<*>).publishResult(booleanToBundle(success), "ON_PAYMENT_ONLINE")
                navigationPresenter.back()
            }

        } else {
            // Persist the paid order and the first-payment flag in parallel
            // Once both are stored, the result is published and the screen closed (ScreenActionHandler 4).
            launch(ProgressType.NO_PROGRESS, onError = { ScreenActionHandler(4, this, success).invoke(it) }) {
                // awaitAll throws on the first failed write, which reaches the onError handler.
                awaitAll(
                    async {
                        // pendingOrderId is non-null here because isNullOrBlank returned false.
                        DataStore.setString(
                            DataStore.PreferencesKeys.TEMP_PAID_ORDER, pendingOrderId
                        )
                    },
                    async { DataStore.setBoolean(DataStore.PreferencesKeys.MADE_FIRST_PAYMENT,true) }
                )
            }
        }
    }

}
