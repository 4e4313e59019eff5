/*
 * Exposes one read-only, non-null text property; the view type parameter is Any.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface AlertPromoArticlePresenter : BasePresenter<Any> {
    val text: String
}
