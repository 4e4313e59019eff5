/*
 * Declares the presenter for UsConsultantView. It takes a nullable social number and an agree flag
 * from the view, reads the flag back, and has submit and back callbacks.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.UsConsultantView

interface UsConsultantPresenter : BasePresenter<UsConsultantView> {

    fun onSubmit()

    fun onBackClick()

	fun setSocialNumber(ssn: String?)

    fun setAgree(isAgree: Boolean)

    fun isAgree(): Boolean

}
