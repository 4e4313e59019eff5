package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UserLoginView

/**
 * Marker contract binding the presenter to UserLoginView; adds no methods.
 */
interface UserLoginPresenter : BasePresenter<UserLoginView>
