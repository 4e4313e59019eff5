/*
 * Holds a PriceGroupStatus and fills the sheet's Compose view with the fragment's SheetContent
 * when setInteractive runs.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.PriceGroupStatus
import com.alvatra.presenters.contract.PriceGroupSheetPresenter
import com.alvatra.views.contract.PriceGroupSheetView
import com.alvatra.views.impl.fragments.PriceGroupSheetFragment

class PriceGroupSheetPresenterImpl(val status: PriceGroupStatus) : BasePresenterImpl<PriceGroupSheetView>(),
        PriceGroupSheetPresenter {

    override fun setInteractive(interactive: Boolean) {
        // The view must be a PriceGroupSheetFragment or the cast throws; the content is set on
        // every call, whatever the flag.
        val fragment = view as PriceGroupSheetFragment
        fragment.composeBinding.composeView.setContent {
            fragment.SheetContent()
        }

    }
}
