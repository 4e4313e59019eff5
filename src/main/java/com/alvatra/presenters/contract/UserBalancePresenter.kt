/*
 * Declares the presenter type for UserBalanceView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UserBalanceView

interface UserBalancePresenter : BasePresenter<UserBalanceView>
