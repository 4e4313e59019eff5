/*
 * Presents the order split screen: it holds the current split and its delivery point, lets the
 * view reload the split for a chosen delivery type, and approves the selected option. Both server
 * calls go through launch, whose onError lambda receives the response and branches on its success
 * flag, so successful and failed results are handled in the same place. A successful reload
 * replaces split and point before the view refreshes. A failed one goes through handleError, which
 * picks a phone-confirmation toast, a validation screen or a plain message from the first error
 * code. submitSplit only sets a flag that the next setInteractive call acts on.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.GAEvents
import com.alvatra.Prefs
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.models.contract.data.ToastButton
import com.alvatra.models.contract.data.emptyCart
import com.alvatra.models.contract.data.extractDeliveryPoint
import com.alvatra.models.contract.data.gate.DeliveryPoint
import com.alvatra.models.contract.data.gate.ErrorCode
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.OrderApproveTrackId
import com.alvatra.models.contract.data.gate.OrderRecipientV4
import com.alvatra.models.contract.data.gate.SplitOption
import com.alvatra.models.contract.data.gate.SplitV4
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.modules.base.R
import com.alvatra.presenters.contract.SplitPresenterV4
import com.alvatra.saveLocalCart
import com.alvatra.DataStore
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.OrderRecipientFragmentV4
import com.alvatra.views.contract.SplitViewV4
import com.alvatra.views.impl.fragments.SplitFragmentV4

class SplitPresenterImplV4(initSplit: SplitV4) : ProductPresenterImpl<SplitViewV4>(), SplitPresenterV4 {

    /**
     * Replaced whole by each successful getSplit; options, ordersCount and recipient read from it
     * again on every access.
     */
    override var split: SplitV4 = initSplit
    /**
     * Kept in step with split: recomputed from the new split right after it is replaced.
     */
    override var point: DeliveryPoint? = initSplit.extractDeliveryPoint()

    // Set when the split has to be reloaded for the selected option on the next refresh
    private var awaitingSplitSelection = false

    override val options: List<SplitOption>
        get() = split.options

    val ordersCount: Int
        get() = split.items.size

    override val recipient: OrderRecipientV4
        get() {
            // Expects a stored user. The name always comes from it, while the cart phone takes
            // precedence over the user's phone when it is not blank.
            val user = Prefs.user!!
            val phone = split.cartPhone
            return OrderRecipientV4(user.firstName, user.lastName, if (phone.isBlank()) user.phoneCell else phone)
        }


    override fun submitSplit() {
        // Nothing is loaded here; the reload happens on the next setInteractive call, with
        // whichever option is selected at that moment.
        awaitingSplitSelection = true
    }

    override val selectedOption: Int
        get() = options.indexOfFirst { it.selected }

    override fun setInteractive(initializing: Boolean) {

        navigationPresenter.setProgressVisible(false)
        view.setLoadingState(false, true)

        // The flag is cleared once the reload is launched, so one submit leads to one reload. With
        // no option selected, the reload is requested with a null type.
        if (awaitingSplitSelection) {
            val option = options.firstOrNull { it.selected }
            getSplit(option?.splitType)
            awaitingSplitSelection = false
        } else {
            view.refreshSplit()
        }
    }

    fun openSplitScreen(navigation: NavigationPresenter) {

        navigation.showFragment(SplitFragmentV4().also { it.setPresenter(this) })
    }

    override fun addOrderToSplit(item: Order?) {
        item ?: return

        // Ids are shown counting from one: an id of 0 gives the order title followed by 1.
        val title = getString(R.string.order) + " ${item.id.toInt() + 1}"
        navigationPresenter.showScreenOrderSheet(view, GAEvents.Source.Split, item, title, point, false, dateFormats = null)
    }

    override fun resetSplit() {
        navigationPresenter.back()
    }

    /** The delivery type picked on the split reloads it for that type. */
    override fun selectDeliveryType(type: String?) = getSplit(type)

    override fun saveSplit() = approve()

    fun approve() {

        // The call fails with a null-pointer exception when no option is selected. Once
        // approveSplit returns with success, the local cart is replaced with an empty one that
        // keeps its orgUnit.
        launch(ProgressType.EXTERNAL_PROGRESS,
                onError = { response -> val it = response as OrderApproveTrackId

                    if (it.success) {

                        // On success the process-order screen opens with the returned track id.
                        navigationPresenter.navigator.showProcessOrder(null, it.trackId, true)
                    } else {

                        handleError(it.codes, it.message)
                    }
                }
        ) {
                    val result = ApiBuilder.gateService.approveOrder(options.firstOrNull { it.selected }!!.splitType)
                    if (result.success) {
                        val orgUnit = Prefs.localCart?.orgUnit
                        // The cast requires navigationPresenter to be a MainActivity, whose
                        // authorization state is passed to saveLocalCart.
                        saveLocalCart(emptyCart(orgUnit = orgUnit, bs = DataStore.getBaseStore()), (navigationPresenter as MainActivity).isAuthorized)
                    }
                    result
        }
    }

    fun getSplit(type: String?) {

        launch(ProgressType.EXTERNAL_PROGRESS,
                onError = { response -> val it = response as SplitV4

                    if (it.success) {
                        // split is replaced before point is derived from it, so point matches the
                        // split the view refreshes with.
                        split = it
                        point = split.extractDeliveryPoint()
                        view.refreshSplit()
                    } else {
                        handleError(it.codes, it.message)
                    }
                }
        ) { ApiBuilder.gateService.getSplit(type) }
    }

    private fun handleError(codes: List<ErrorCode>?, responseMessage: String?) {

        if (codes.isNullOrEmpty()) {
            return showMessage(responseMessage)
        }

        // Only the first code decides the reaction; any further codes are ignored.
        val errorCode = codes.first()
        if (errorCode.isShowErrorToast()) {

            // The toast's confirm button opens the phone confirmation flow through
            // openConfirmPhone.
            navigationPresenter.showToast(getString(R.string.phone_not_confirmed), imageResId = R.drawable.ic_warning, buttons = listOf(ToastButton(getString(R.string.confirm), onClick = this@SplitPresenterImplV4::openConfirmPhone)))

        } else  {

            val validationState = errorCode.state
            if (validationState != null) {
                navigationPresenter.navigator.showValidationError(validationState)
            } else {
                showMessage(responseMessage)
            }
        }
    }

    private fun openConfirmPhone() {
        // Does nothing without a stored user. Password-verified users go straight to the password
        // step; the others start at choosing a confirmation type.
        Prefs.user?.also {
            navigationPresenter.showScreenConfirmPhone(if (it.isVerifyByPassword) ConfirmPhoneStep.CONFIRM_BY_PASSWORD else ConfirmPhoneStep.CONFIRM_TYPE, it.phoneCell, isVerifyByPassword = it.isVerifyByPassword)
        }
    }

    private fun showMessage(responseMessage: String?) {
        // A null or blank server message falls back to the default error text.
        val message = if (responseMessage.isNullOrBlank()) getString(R.string.default_error) else responseMessage
        navigationPresenter.showToast(message)
    }

    override fun confirmSplit() {
        // The recipient is computed once here and handed to a new presenter, so later split
        // reloads do not change what that screen shows.
        navigationPresenter.showFragment(OrderRecipientFragmentV4().also { it.setPresenter(OrderRecipientPresenterImplV4(recipient)) })
    }
}
