/*
 * Exposes a read-only, non-null title and message; the view type is Any.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter

interface AlertWarningPresenter : BasePresenter<Any> {
    val title: String
    val message: String
}
