/*
 * Stores the article string given at construction, fixed for the presenter's life, and does
 * nothing in setInteractive.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.AlertPromoArticlePresenter
import com.alvatra.arch.views.contract.BaseView

class AlertPromoArticlePresenterImpl(val article: String) : BasePresenterImpl<BaseView>(), AlertPromoArticlePresenter {

    override fun setInteractive(interactive: Boolean) {
    }
}
