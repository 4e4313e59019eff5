/*
 * Declares the presenter type for UserDataTabsView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UserDataTabsView

interface UserDataTabsPresenter : BasePresenter<UserDataTabsView>
