/*
 * Holds the erid for an advert sheet and opens that sheet. openSheet builds an
 * AdvertSheetFragment, links it to this presenter, then shows it as an overlay.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AdvertSheetPresenter
import com.alvatra.views.impl.fragments.AdvertSheetFragment
import com.alvatra.arch.views.contract.BaseView

class AdvertSheetPresenterImpl(override val erid: String) : BasePresenterImpl<BaseView>(), AdvertSheetPresenter {

    override fun setInteractive(initializing: Boolean) {}

    /**
     * The presenter is attached before the sheet is handed to navigation.
     */
    fun openSheet(navigation: NavigationPresenter) {
        val sheet = AdvertSheetFragment().also { it.setPresenter(this) }
        navigation.showOverlay(sheet)
    }
}
