/*
 * Presenter contract for an advert sheet that exposes its erid.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface AdvertSheetPresenter : BasePresenter<BaseView> {
    val erid: String
}
