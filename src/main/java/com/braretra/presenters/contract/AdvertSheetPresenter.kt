/*
 * Contract for a presenter whose only member of its own is an erid string; its view type is left
 * as Any.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface AdvertSheetPresenter : BasePresenter<Any> {
    val erid: String
}
