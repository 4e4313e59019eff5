/*
 * Declares two argument-less actions that a presenter bound to AboutView must implement.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.AboutView

interface AboutPresenter : BasePresenter<AboutView> {
    fun openPrivacyPolicy()
    fun openTermsOfUse()
}
