/*
 * Binds BasePresenter to LeaderCartsView; the contract adds no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.LeaderCartsView

interface LeaderCartsPresenter : BasePresenter<LeaderCartsView>
