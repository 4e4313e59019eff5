/*
 * Drives the checkout split screen by holding the current split, its delivery point and the
 * pay-info type derived from them, and by reloading or approving the split through the gate
 * service. setInteractive hides the header and toast and recomputes payInfoType. It then either
 * requests a fresh split for the selected option when awaitingSelection is set, clearing the flag,
 * or only refreshes the fragment's adapters. approve sends the selected option's type and, when
 * the call succeeds, replaces the local cart with an empty one that keeps the country, org unit
 * and base store.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.emptyCart
import com.alvatra.models.contract.data.extractDeliveryPoint
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.models.contract.data.gate.SplitV4
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.models.contract.data.screenhelper.PayInfoType
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.SplitPresenter
import com.alvatra.saveLocalCart
import com.alvatra.views.contract.SplitView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.SplitFragment
import unnamed.SplitPresenterResultHandler
import unnamed.SwitchLambda

class SplitPresenterImpl(
    splitGate: SplitV4,
    @JvmField val user: User,
    val dateFormats: DateFormats,
) : ProductPresenterImpl<SplitView>(), SplitPresenter {
    @JvmField var split: SplitV4 = splitGate
    /**
     * Extracted once from the constructor's split; reassigning split later does not re-derive it
     * here, so updatePayInfoType may pair a new split with this original point.
     */
    @JvmField var deliveryPoint: DeliveryPoint? = splitGate.extractDeliveryPoint()
    /**
     * When true, the next setInteractive reloads the split for the selected option instead of
     * redrawing the adapters, then resets the flag to false.
     */
    var awaitingSelection = false
    var payInfoType = PayInfoType.NOTHING
        private set

    override fun setInteractive(isInteractive: Boolean) {
        (view as BaseFragment<*>).baseActivity!!.run {
            setHeaderVisible(false)
            setToastVisible(false)
        }
        updatePayInfoType()
        if (awaitingSelection) {
            // If no option is selected the code is null, and checkout is called with null.
            val code = split.options.firstOrNull { it.selected }?.splitType
            getSplit(code)
            awaitingSelection = false
        } else (view as SplitFragment).updateAdapters()
    }

    fun getSplit(): SplitV4 = split

    fun getSplit(code: String?) = launch(ProgressType.EXTERNAL_PROGRESS,
        block = {
            ApiBuilder.gateService
                .checkout(code)
        },
        // The new split is shown, or its errors (SplitPresenterResultHandler 0).
        onError = SplitPresenterResultHandler(this, 0),
    )

    /**
     * The first selected option is force-unwrapped, so this throws when none is selected. The
     * empty cart is built either way but saved only when approveOrder reports success, and trackId
     * is returned as the block's result.
     */
    fun approve() = launch(ProgressType.EXTERNAL_PROGRESS,
        block = {
            val code = split.options.firstOrNull { it.selected }!!.splitType
            val trackId = ApiBuilder.gateService
                .approveOrder(code)
            val orgUnit = DataStore.instance.getLocalCart()?.orgUnit
            val country = DataStore.instance.getCountry()
            val cart = emptyCart(country = country, orgUnit = orgUnit, bs = DataStore.instance.getBaseStore())
            if (trackId.success) saveLocalCart(cart, (navigationPresenter as MainActivity).isAuthorized)
            trackId
        },
        // The order's processing screen opens, or the errors show (SplitPresenterResultHandler 1).
        onError = SplitPresenterResultHandler(this, 1),
    )

    /**
     * With recipientEnabled the split's recipient names and cart phone are used as they are.
     * Otherwise the user's names are used, and a blank cart phone such as " " falls back to
     * user.phoneCell.
     */
    fun buildRecipient(): OrderRecipient =
        if (split.recipientEnabled)
            OrderRecipient(
                firstName = split.recipientFirstName,
                lastName = split.recipientLastName,
                phone = split.cartPhone,
            )
        else
            OrderRecipient(
                firstName = user.firstName,
                lastName = user.lastName,
                phone = split.cartPhone.ifBlank { user.phoneCell },
            )

    fun updatePayInfoType() {
        // The prepay check comes first, so a prepay split at an RIP point still gets PREPAY. A
        // null delivery point, or any other type code, gives NOTHING.
        payInfoType = when {
            split.isPrepay() -> PayInfoType.PREPAY
            deliveryPoint?.pointOfService?.typeCode == "RIP" -> PayInfoType.RIP
            else -> PayInfoType.NOTHING
        }
    }

    // The order's sheet opens with the favourites (SwitchLambda 8).
    fun showBottomSheet(order: Order) {
        launch(ProgressType.NO_PROGRESS,
            block = { DataStore.instance.getLocalFavorites() },
            onError = { SwitchLambda(this, order, 8).invoke(it) },
        )
    }
}
