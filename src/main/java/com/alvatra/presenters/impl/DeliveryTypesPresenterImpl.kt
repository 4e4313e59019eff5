/*
 * Sets up the new delivery point screen and loads what it needs in stages. When the screen is
 * first created, the country is read from the data store. When it is shown again with a load
 * pending and a town chosen, the point types available for that town are requested. Each path ends
 * by asking the fragment to redraw, and the point-types request relies on the country already
 * being set.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.AvailablePointTypes
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.models.contract.data.screenhelper.DeliveryType
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.DeliveryTypesPresenter
import com.alvatra.views.contract.DeliveryTypesView
import com.alvatra.views.impl.fragments.DeliveryTypesFragment
import com.zaldelin.R

class DeliveryTypesPresenterImpl constructor(
    val isNewPoint: Boolean,
    val pointCode: String,
    val pointName: String
) : BasePresenterImpl<DeliveryTypesView>(), DeliveryTypesPresenter {

    /**
     * Set on creation from the data store; the point-types request later reads its isocode with
     * !!, so creation must come first.
     */
    var country: Country? = null
    var town: Town? = null
    var availablePointTypes: AvailablePointTypes? = null
    /**
     * Passed to updateViews when the screen is created, and cleared once the point types arrive or
     * when there is nothing to fetch.
     */
    var pendingLoad: Boolean = false
    var countryRegionTown: CountryRegionTown? = null
    var deliveryType: DeliveryType = DeliveryType.MAP

    override fun setInteractive(created: Boolean) {
        (navigationPresenter as BaseActivity).header.showTitle(
            getString(R.string.title_new_delivery_point),
            true
        )
        (navigationPresenter as BaseActivity).setToastVisible(false)
        // The town id is read once here, so the null check can smart-cast it and the request uses
        // the value from the moment of the call.
        val townId = town?.id
        if (created) {
            launch(
                ProgressType.INNER_PROGRESS_NO_TEXT,
                { result -> country = result as Country; (view as DeliveryTypesFragment).updateViews(pendingLoad) }
            ) {
                DataStore.instance.country
            }
        } else if (pendingLoad && townId != null) {
            launch(
                ProgressType.EXTERNAL_PROGRESS,
                { result -> availablePointTypes = result as AvailablePointTypes; pendingLoad = false; (view as DeliveryTypesFragment).updateViews(false) }
            ) {
                val service = ApiBuilder.gateService
                // Point types are requested for the selected town within the current country
                service.getAvailablePointTypes(townId, country!!.isocode)
            }
        } else {
            pendingLoad = false
            (view as DeliveryTypesFragment).updateViews(false)
        }
    }
}
