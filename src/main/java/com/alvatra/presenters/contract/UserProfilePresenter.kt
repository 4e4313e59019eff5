package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UserProfileView

/**
 * Marker contract binding the presenter to UserProfileView; adds no methods.
 */
interface UserProfilePresenter : BasePresenter<UserProfileView>
