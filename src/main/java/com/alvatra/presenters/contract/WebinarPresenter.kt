package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.WebinarView

/**
 * Marker contract binding the presenter to WebinarView; adds no methods.
 */
interface WebinarPresenter : BasePresenter<WebinarView>
