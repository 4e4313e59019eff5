/*
 * Declares the presenter type for StatusFilterView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.StatusFilterView

interface StatusFilterPresenter : BasePresenter<StatusFilterView>
