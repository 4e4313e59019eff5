/*
 * Declares the presenter type for WebinarsView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.WebinarsView

interface WebinarsPresenter : BasePresenter<WebinarsView>
