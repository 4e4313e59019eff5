/*
 * Contract for a presenter whose only member of its own is a url string; its view type is left as
 * Any.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface AlertBannerPresenter : BasePresenter<Any> {
    val url: String
}
