/*
 * Declares the presenter type for WebViewGateView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.WebViewGateView

interface WebViewGatePresenter : BasePresenter<WebViewGateView>
