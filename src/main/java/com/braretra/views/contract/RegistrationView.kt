/*
 * Declares registration callbacks for the form, progress and a consultant; showConsultant's
 * argument is nullable and defaults to null.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView
import com.braretra.models.contract.data.gate.Consultant

interface RegistrationView : BaseView {
    fun showRegistration()
    fun showConsultant(cons: Consultant? = null)
    fun showProgress()
}
