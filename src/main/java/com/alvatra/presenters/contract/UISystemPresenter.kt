/*
 * Declares the presenter type for UISystemView as BasePresenter, adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.UISystemView

interface UISystemPresenter : BasePresenter<UISystemView>
