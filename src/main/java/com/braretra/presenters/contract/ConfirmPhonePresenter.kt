/*
 * Contract for a phone-confirmation presenter bound to ConfirmPhoneView that holds step, phone
 * type, phone, code and country. Step, phone type, phone and code are read-only val properties
 * with separate setter methods, so code using the interface changes them only through
 * setPhoneType, setPhone, setCode and setStep.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneType
import com.braretra.views.contract.ConfirmPhoneView

interface ConfirmPhonePresenter : BasePresenter<ConfirmPhoneView> {
    val step: ConfirmPhoneStep
    val phoneType: ConfirmPhoneType
    /**
     * phone and phoneNumber are both non-null Strings; this contract does not relate them.
     */
    val phone: String
    val code: String
    fun setPhoneType(type: ConfirmPhoneType)
    fun setPhone(phone: String)
    fun setCode(code: String)
    /**
     * isCodeSent and isVerifyByPassword are read-only; the interface declares no setters for them.
     */
    val isCodeSent: Boolean
    val isVerifyByPassword: Boolean
    fun setStep(step: ConfirmPhoneStep)
    val country: Country
    val phoneNumber: String
    fun onCountrySelected(country: Country)
    fun onCodeEntered(code: String)
    fun onConfirmClick()
    fun onResendCode()
}
