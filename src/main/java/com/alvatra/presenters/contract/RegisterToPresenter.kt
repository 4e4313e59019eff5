/*
 * Declares the actions the consultant registration view calls on its presenter. Only updateChecks
 * and updateSurveyChecked take arguments, and those carry the current states of the form's check
 * boxes.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RegisterToView

/**
 * The form actions of the consultant registration screen (RegisterToFragment).
 */
interface RegisterToPresenter : BasePresenter<RegisterToView> {
    fun register()
    fun hideYear()
    fun removeError()
    fun selectCountry()
    fun noPhone()
    fun selectTownSearch()
    fun selectTownStep()
    fun selectLanguage()
    fun updateChecks(emailChecked: Boolean, smsChecked: Boolean)
    fun updateSurveyChecked(checked: Boolean)
    fun openDisclaimer()
    fun changeMentor()
}
