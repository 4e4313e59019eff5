/*
 * Order-repeat variant of the search-result presenter. It passes the entries and error extras to
 * the base class and reports OrderRepeatScreen for analytics. A single position field, starting at
 * 0, serves as both tabIndex and maxQuantity.
 */
package com.alvatra.presenters.impl

import com.alvatra.models.contract.data.screenhelper.ArtSearchErrorItem

import com.alvatra.GAEvents
import com.alvatra.models.contract.data.gate.AbstractOrderEntry

class ArtSearchResultOrderPresenterImpl(
        entries: ArrayList<AbstractOrderEntry>,
        extras: List<ArtSearchErrorItem>
) : BaseArtSearchResultPresenterImpl(entries, extras) {
    override val analyticsScreen get() = GAEvents.YandexScreen.OrderRepeatScreen
    var position: Int = 0
    override val tabIndex: Int get() = position

    /**
     * Writing maxQuantity overwrites position, so it changes tabIndex as well.
     */
    override var maxQuantity: Int
        get() = position
        set(value) {
            position = value
        }
}
