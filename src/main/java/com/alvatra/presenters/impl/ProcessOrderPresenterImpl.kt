/*
 * Presenter for an order-processing screen that fetches the order's approval status and, until
 * madeFirstOrder is set, user-related data from DataStore. runHandlerCalls starts these loads as
 * concurrent async jobs in the caller's scope and returns their results in launch order: the
 * status response first, then Unit from the user job when it ran. The order fetched on success is
 * passed back through orderRef, not the list.
 */
package com.alvatra.presenters.impl

import android.os.Handler
import android.os.Looper
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.utils.getDateFormats
import com.alvatra.getOrder
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.presenters.contract.ProcessOrderPresenter
import com.alvatra.views.contract.ProcessOrderView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

class ProcessOrderPresenterImpl(
        val requestKey: String?,
        private val orderNumber: String,
        val retry: Boolean
) : BasePresenterImpl<ProcessOrderView>(), ProcessOrderPresenter {

    /**
     * Transient keeps the handler out of serialization; getHandler recreates it on demand.
     */
    @Transient
    private var handler: Handler? = null

    var lastUpdateTime = 0L

    var loading = false

    var madeFirstOrder: Boolean? = null

    var firstOrderSaved: Boolean = false

    var user: User? = null

    var dateFormats: DateFormats = DateFormats()

    /**
     * The interactive argument is ignored: header and toast are always hidden, and the cast throws
     * if navigationPresenter is not a BaseActivity.
     */
    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setHeaderVisible(false)
        (navigationPresenter as BaseActivity).setToastVisible(false)
    }

    // Lazily creates the handler bound to the main looper.
    fun getHandler(): Handler {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        return handler!!
    }

    suspend fun runHandlerCalls(scope: CoroutineScope, orderRef: Ref.ObjectRef<Any>): List<Any?> {
        val awaits = mutableListOf<Deferred<Any?>>()

        awaits.add(
                scope.async {
                    val result = ApiBuilder.gateService.getOrderApproveStatus(orderNumber)
                    val generalCode = result.generalCode
                    // orderRef changes only when the status is "SUCCESS" and generalCode is
                    // non-null; otherwise it keeps its previous value.
                    if (result.status == "SUCCESS" && generalCode != null) {
                        orderRef.element = ApiBuilder.gateService.getOrder(generalCode)
                    }
                    result
                }
        )
        // User-related data is loaded only once.
        if (madeFirstOrder == null) {
            awaits.add(
                    scope.async {
                        madeFirstOrder = DataStore.instance.isNewRegistration()
                        // The flag is read before it is written, so firstOrderSaved is false only
                        // when MADE_FIRST_ORDER was not stored before this call.
                        firstOrderSaved = DataStore.instance.isMadeFirstOrder()
                        if (!firstOrderSaved) {
                            DataStore.instance.setBoolean(DataStore.PreferencesKeys.MADE_FIRST_ORDER, true)
                        }
                        user = DataStore.instance.getUser()
                        dateFormats = DataStore.instance.getCountry().getDateFormats()
                    }
            )
        }

        // Awaiting in order keeps the status result at index 0; any job's exception is rethrown
        // here.
        return awaits.map { it.await() }
    }
}
