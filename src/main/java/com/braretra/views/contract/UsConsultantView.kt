/*
 * View contract with one argument-less callback for showing a consultant.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface UsConsultantView : BaseView {

    fun showConsultant()
}
