/*
 * Declares a presenter contract over the plain BaseView that adds no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface KitInTextPresenter : BasePresenter<BaseView>
