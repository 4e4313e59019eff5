package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.SuccessRegisterToView

/**
 * Marker contract binding the presenter to SuccessRegisterToView; adds no methods.
 */
interface SuccessRegisterToPresenter : BasePresenter<SuccessRegisterToView>
