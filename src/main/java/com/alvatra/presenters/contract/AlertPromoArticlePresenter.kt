/*
 * Presenter contract typed on the plain BaseView and adding no members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface AlertPromoArticlePresenter : BasePresenter<BaseView>
