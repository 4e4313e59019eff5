/*
 * Declares the presenter type for WebinarSearchView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.WebinarSearchView

interface WebinarSearchPresenter : BasePresenter<WebinarSearchView>
