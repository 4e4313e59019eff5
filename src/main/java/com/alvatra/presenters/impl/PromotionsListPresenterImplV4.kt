/*
 * Presenter for the promotions list: it fetches the cart from the gate service and flattens the
 * cart's promotion groups into one list, exposed through promotionSummaries. setInteractive loads
 * the cart when none is held or when refreshSummaries has set needsReload; otherwise it only
 * resets the title and refreshes the view. Opening a promotion's details posts an add-promo
 * request built from the matching cart entries and reloads the cart on success. refresh requests a
 * split and either opens the split screen or routes the failure to a toast, a validation error or
 * phone confirmation.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.Prefs
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.models.contract.data.ToastButton
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.SplitV4
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.models.contract.data.gate.body.AddPromoBody
import com.alvatra.models.contract.data.gate.body.AddPromoProductItem
import com.alvatra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.alvatra.modules.base.R
import com.alvatra.presenters.contract.PromotionsListPresenterV4
import com.alvatra.views.contract.PromotionsListViewV4
import com.alvatra.views.impl.fragments.PromotionsListFragmentV4
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.views.contract.setTitle
import com.alvatra.getCart
import com.alvatra.DataStore
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.views.impl.fragments.PromoCategoriesSheetFragment

class PromotionsListPresenterImplV4(private val isFromCorrection: Boolean) :
    ProductPresenterImpl<PromotionsListViewV4>(), PromotionsListPresenterV4 {

    /**
     * Flattened rows: for each group, a header entry followed by that group's promotions. loadCart
     * rebuilds it in place, so the list exposed by promotionSummaries stays the same object.
     */
    private val summaries = mutableListOf<UpsalePromotionSummary>()
    private var cart: Cart? = null
    /**
     * Set by refreshSummaries and used up by the next setInteractive, which drops the held cart so
     * that a reload happens.
     */
    private var needsReload = false

    override val promotionSummaries: MutableList<UpsalePromotionSummary>
        get() = summaries

    fun showPromotionsScreen(navigation: NavigationPresenter) {
        navigation.showFragment(PromotionsListFragmentV4().also { it.setPresenter(this) })
    }

    override fun setInteractive(initializing: Boolean) {
        navigationPresenter.setBottomBarVisible(false)
        // Clearing cart here makes the check below take the loading branch even when initializing
        // is false.
        if (needsReload) {
            cart = null
            needsReload = false
        }
        if (initializing || cart == null) {
            (navigationPresenter as BaseActivity).header.setTitle(getString(R.string.promotions_title))
            // Until the callback passed to launch runs, the header shows the plain title; the
            // callback switches to the count title, which reads the total from whatever cart is
            // stored at that moment.
            launch(onError = {
                (navigationPresenter as BaseActivity).header.setTitle(
                    String.format(getString(R.string.promotions_count_title), getTotalPromotions())
                )
                view.refreshPromotions()
            }) {
                // loadCart stores the cart and rebuilds summaries itself; its return value is not
                // used here.
                loadCart()
            }
        } else {
            (navigationPresenter as BaseActivity).header.setTitle(String.format(getString(R.string.promotions_count_title), getTotalPromotions()))
            view.refreshPromotions()
        }
    }

    private suspend fun loadCart(): Cart {
        val cart = ApiBuilder.gateService.getCart(false)
        this.cart = cart
        // Clearing first makes a reload replace the rows instead of appending a second copy of
        // every group.
        summaries.clear()
        // Each group gets a header row followed by its promotions
        cart.upsalePromotionTypeSummaries?.summaries?.forEach { value ->
            value.promotionDescriptions.apply {
                // Expects each group to have at least one promotion, since last() throws on an
                // empty list. For a group with 3 promotions, the loop adds 4 rows: the header,
                // then the 3 promotions, with the third flagged as last.
                this.last().isLastInGroup = true
                summaries.add(
                    UpsalePromotionSummary(
                        "",
                        "",
                        value.name,
                        typeCode = value.typeCode,
                        promosCount = value.count,
                        isHeader = true
                    )
                )
                // The same description objects are added, so the isLastInGroup flag set above
                // shows in summaries.
                summaries.addAll(this)
            }
        }
        return cart
    }

    /**
     * Returns 0 when no cart or no summaries are loaded. It uses the cart's total rather than
     * summaries.size, so header rows are not counted.
     */
    fun getTotalPromotions(): Int = cart?.upsalePromotionTypeSummaries?.total ?: 0

    override fun loadMore() {
        navigationPresenter.showFragment(PromoCategoriesSheetFragment().also {
            // The sheet gets only the header rows, as a separate list, so a later clear of
            // summaries leaves the sheet's categories intact.
            it.setPresenter(PromoCategoriesSheetPresenterImpl().apply { categories = ArrayList(summaries.filter { it.isHeader }) })
        })
    }

    override fun selectPromotion(promotion: UpsalePromotionSummary?) {
        // A null promotion returns without navigating.
        navigationPresenter.showScreenUpsale(promotion ?: return)
    }

    override fun showPromotionDetails(promotion: UpsalePromotionSummary?) {
        val promo = promotion ?: return
        // One product item per cart entry whose promoId matches; two such entries give two items.
        val items = cart?.entries?.filter { it.promoId == promo.promoId }
            ?.map { AddPromoProductItem(it.promoGroupId, it.promoProductId, 0, it.promoPoolId) }
            ?: mutableListOf()
        // With no cart or no matching entries, no request is sent.
        if (items.isEmpty()) return

        launch(ProgressType.NO_PROGRESS, { view.refreshPromotions() }) {
            // Falls back to an empty cart id when there is no local cart.
            addPromo(AddPromoBody(DataStore.getLanguage().code, DataStore.getLocalCart()?.id ?: "", promo.promoId, items))
        }
    }

    private suspend fun addPromo(data: AddPromoBody) {
        val response = ApiBuilder.gateService.addPromo(data)
        // Comparing with true treats a null success as failure; the cart is reloaded only on
        // success.
        if (response.success == true) {
            loadCart()
        }
    }

    override fun refresh() {
        // A missing or empty cart gets a toast instead of a split request.
        if (cart?.entries.isNullOrEmpty()) {
            navigationPresenter.showToast(getString(R.string.cart_is_empty))
        } else {
            // Progress is shown here and hidden only on failure; on success it stays on while the
            // split screen opens.
            navigationPresenter.setProgressVisible(true)
            // The result is cast to SplitV4; any other type throws ClassCastException.
            launch(ProgressType.EXTERNAL_PROGRESS, { response -> val it = response as SplitV4
                if (it.success) {
                    SplitPresenterImplV4(it).openSplitScreen(navigationPresenter)
                } else {
                    navigationPresenter.setProgressVisible(false)
                    handleSplitErrors(it)
                }
            }) {
                ApiBuilder.gateService.getSplit()
            }
        }
    }

    override fun refreshSummaries() {
        // Only marks the cart as stale; the reload happens on the next setInteractive.
        needsReload = true
    }

    private fun handleSplitErrors(data: SplitV4) {
        // Only the first code is checked: a phone-confirm toast with a confirm button, else a
        // validation error for its state, else the message. Null or empty codes go straight to the
        // message.
        data.codes?.takeIf { it.isNotEmpty() }?.run {
            first().apply {
                if (isShowErrorToast()) {
                    navigationPresenter.showToast(
                        getString(R.string.confirm_phone_required),
                        whiteIconResId = R.drawable.ic_toast_error,
                        buttons = listOf(ToastButton(getString(R.string.confirm)) { openPhoneConfirmation() })
                    )
                } else if (state != null) {
                    navigationPresenter.navigator.showValidationError(state)
                } else {
                    showSplitMessage(data)
                }
            }
        } ?: run {
            showSplitMessage(data)
        }
    }

    private fun showSplitMessage(data: SplitV4) {
        navigationPresenter.showToast(
            if (data.message.isNullOrBlank()) {
                getString(R.string.split_default_error)
            } else {
                data.message!!
            }
        )
    }

    private fun openPhoneConfirmation() {
        // With no stored user, nothing is opened.
        Prefs.user?.let {
            navigationPresenter.showScreenConfirmPhone(
                it.isVerifyByPassword.takeIf { it }?.let {
                    ConfirmPhoneStep.CONFIRM_BY_PASSWORD
                } ?: ConfirmPhoneStep.CONFIRM_TYPE,
                it.phoneCell,
                isVerifyByPassword = it.isVerifyByPassword
            )
        }
    }
}
