package com.alvatra.presenters.impl

import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.AbstractOrderEntry

class ArtSearchResultOrderPresenterImpl(
        entries: ArrayList<AbstractOrderEntry>,
        extras: List<AbstractOrderEntry>
) : BaseArtSearchResultPresenterImpl(entries, extras) {
    override fun getAnalyticsScreen() = GAEvents.YandexScreen.OrderRepeatScreen
    var position: Int = 0
    override fun getTabIndex(): Int = position

    override fun setMaxQuantity(maxQuantity: Int) {
        // Max quantity is kept in position, which getTabIndex returns and which starts at 0.
        position = maxQuantity
    }
}
