package com.alvatra.presenters.impl

import android.view.View
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.utils.getDateFormats
import com.alvatra.models.contract.data.gate.Cart
import com.alvatra.models.contract.data.gate.SplitV4
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.models.contract.data.gate.body.AddPromoBody
import com.alvatra.models.contract.data.gate.body.AddPromoProductItem
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.PromotionsListPresenter
import com.alvatra.views.contract.PromotionsListView
import com.alvatra.views.impl.fragments.PromotionsListFragment
import com.zaldelin.R
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.async
import unnamed.SplitResultHandler

class PromotionsListPresenterImpl(val orderTag: String) : ProductPresenterImpl<PromotionsListView>(),
    PromotionsListPresenter {

    val promotionItems: ArrayList<UpsalePromotionSummary> = arrayListOf()

    @JvmField var cart: Cart? = null

    var cartStale = false

    override fun setInteractive(interactive: Boolean) {
        with(view as BaseFragment<*>) {
            baseActivity!!.setToastVisible(false)
        }

        if (cartStale) {
            cart = null
            cartStale = false
        }

        if (!interactive && cart != null) {
            updateHeader()
        } else {
            (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.title_promos), true)
            launch(onError = { updateHeader() }) {
                listOf(
                    async { getPromotions() },
                    async { getLocalData() },
                    async {
                        // record screen view
                        val phoneNumber = DataStore.getUser()?.number

                        AppMetrica.reportEvent(
                            "PromosPageView", mapOf(
                                GAEvents.sponsorParam(phoneNumber ?: ""),
                                "screenName" to "PromosScreen",
                                GAEvents.userPropertyParam(phoneNumber != null)
                            )
                        )
                    }
                ).map { it.await() }
            }
        }
    }

    suspend fun getPromotions(): Cart {
        val response = ApiBuilder.gateService.getCartWithPromo(DataStore.getBaseStore(), DataStore.getLocalCart()!!.id)
        cart = response
        promotionItems.clear()
        response.upsalePromotionTypeSummaries?.summaries?.let { summaryList ->
            summaryList.forEach { summary ->
                summary.promotionDescriptions.also { promos ->
                    promos.last().isLastInGroup = true
                }.also { promos ->
                    promotionItems.add(
                        UpsalePromotionSummary(
                            "",
                            "",
                            name = summary.name,
                            typeCode = summary.typeCode,
                            promosCount = summary.count,
                            appliedQuantity = summary.appliedCount,
                            isHeader = true
                        )
                    )
                    promotionItems.addAll(promos)
                }
            }
        }
        return response
    }

    fun onContinue() {
        if (cart?.entries.isNullOrEmpty()) {
            navigationPresenter.showToast(getString(R.string.toast_empty_cart))
            return
        }

        navigationPresenter.setProgressVisible(true)
        // The split screen opens on success; otherwise the error is shown (SplitResultHandler 1).
        launch(ProgressType.NO_PROGRESS, SplitResultHandler(this, 1)) {
            listOf(
                async { ApiBuilder.gateService.checkout(null) },
                async { DataStore.getUser() },
                async { DataStore.getCountry().getDateFormats() }
            ).map { it.await() }
        }
    }

    suspend fun refuse(body: AddPromoBody) {
        with(ApiBuilder.gateService.addPromoProduct(body, DataStore.getBaseStore())) {
            if (success == true) {
                getPromotions()
            }
        }
    }

    fun refuseSummary(summary: UpsalePromotionSummary) {
        val promo = ArrayList<AddPromoProductItem>()
        cart?.entries
            ?.filter { it.promoId == summary.promoId }
            ?.forEach { promo.add(AddPromoProductItem(it.promoGroupId, it.promoProductId, 0, it.promoPoolId)) }
        if (promo.isEmpty()) return

        launch(ProgressType.EXTERNAL_PROGRESS, { updateHeader() }) {
            refuse(
                AddPromoBody(
                    DataStore.getLanguage().code,
                    DataStore.getLocalCart()!!.id,
                    promoId = summary.promoId,
                    items = promo
                )
            )
        }
    }

    fun updateHeader() {
        val promoQuantity: Int = cart?.upsalePromotionTypeSummaries?.total ?: 0
        (navigationPresenter as BaseActivity).header
            .showTitle(getString(R.string.label_promos_quantity).format(promoQuantity), true)
        if (promoQuantity != 0)
            (navigationPresenter as BaseActivity).header.binding.quantityView.visibility = View.VISIBLE

        (view as PromotionsListFragment).refreshPromos()
    }

    fun showError(response: SplitV4) {
        val message = if (response.message.isNullOrBlank()) getString(R.string.toast_error) else response.message!!
        navigationPresenter.showToast(message)
    }
}
