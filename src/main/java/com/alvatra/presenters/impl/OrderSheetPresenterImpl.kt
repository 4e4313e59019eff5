/*
 * Holds what an order sheet needs: the view, the order, the name and the date formats. It
 * overrides the favorite codes, taken from the constructor, and the subscription codes, which
 * start as null; setInteractive does nothing.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.gate.FavoriteCodes
import com.alvatra.models.contract.data.gate.Order
import com.alvatra.models.contract.data.gate.SubscriptionCodes
import com.alvatra.models.contract.data.screenhelper.DateFormats
import com.alvatra.presenters.contract.OrderSheetPresenter

class OrderSheetPresenterImpl(@Transient val baseView: BaseView, val order: Order,
    val name: String, val dateFormats: DateFormats, favoriteCodes: FavoriteCodes?
) : ProductPresenterImpl<BaseView>(), OrderSheetPresenter {
    override fun setInteractive(isFirst: Boolean) {

    }

    override var subscriptionCodes: SubscriptionCodes? = null
    override var favoriteCodes: FavoriteCodes? = favoriteCodes



}
