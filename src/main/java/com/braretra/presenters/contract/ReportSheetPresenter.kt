/*
 * Declares a presenter with an untyped view that exposes only a read-only description string.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface ReportSheetPresenter : BasePresenter<Any> {

    val description: String

}
