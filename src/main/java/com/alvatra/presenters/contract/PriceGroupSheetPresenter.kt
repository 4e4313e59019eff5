/*
 * Binds BasePresenter to PriceGroupSheetView; the contract adds no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.PriceGroupSheetView

interface PriceGroupSheetPresenter : BasePresenter<PriceGroupSheetView>
