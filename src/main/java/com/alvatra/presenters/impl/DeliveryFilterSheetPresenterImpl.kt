/*
 * Holds the filters and search text that a delivery filter sheet is opened with. setInteractive
 * does nothing, so this presenter only carries these two values.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.FiltersWrapper
import com.alvatra.presenters.contract.DeliveryFilterSheetPresenter
import com.alvatra.views.contract.DeliveryFilterSheetView

class DeliveryFilterSheetPresenterImpl(
    val filters: FiltersWrapper,
    val searchText: String
) : BasePresenterImpl<DeliveryFilterSheetView>(), DeliveryFilterSheetPresenter {
    override fun setInteractive(interactive: Boolean) {}
}
