/*
 * Ties BasePresenter to KitNameSheetView and adds no members of its own.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.KitNameSheetView

interface KitNameSheetPresenter : BasePresenter<KitNameSheetView>
