/*
 * Declares the presenter type for WebViewStackView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.WebViewStackView

interface WebViewStackPresenter : BasePresenter<WebViewStackView>
