package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RegisterToView

/**
 * Adds nothing to BasePresenter; it only fixes the view type to RegisterToView.
 */
interface RegisterToPresenter : BasePresenter<RegisterToView>
