/*
 * Declares the presenter contract for AboutView: two click handlers and a token copy action.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.AboutView

interface AboutPresenter : BasePresenter<AboutView> {
    fun onOfferClick()
    fun onPoliticsClick()
    fun copyToken()
}
