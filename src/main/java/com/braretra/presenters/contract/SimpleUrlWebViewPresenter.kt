/*
 * Declares the presenter for SimpleUrlWebViewView; its url is nullable, so the view must handle a
 * missing address.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.SimpleUrlWebViewView

interface SimpleUrlWebViewPresenter : BasePresenter<SimpleUrlWebViewView> {

	val url: String?

}
