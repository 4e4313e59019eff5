/*
 * Declares the presenter for RestorePasswordView. It holds the selected Country through a setter
 * and getter pair and accepts a phone number to request a password restore.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Country
import com.braretra.views.contract.RestorePasswordView

interface RestorePasswordPresenter : BasePresenter<RestorePasswordView> {

    fun onSendClick()

    fun requestPasswordRestore(phoneNumber: String)

    fun getCountry() : Country

    fun setCountry(country: Country)

}
