package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UserDataView

/**
 * Marker contract binding the presenter to UserDataView; adds no methods.
 */
interface UserDataPresenter : BasePresenter<UserDataView>
