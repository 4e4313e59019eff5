/*
 * Declares the contract for a presenter that edits an order recipient. It holds a phone number
 * string and a country phone, can check the phone, and can validate or save the recipient. The
 * phone and country values have paired setters and getters.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.OrderRecipientV4
import com.alvatra.views.contract.OrderRecipientViewV4

interface OrderRecipientPresenterV4 : BasePresenter<OrderRecipientViewV4> {
    fun validateRecipient()
    fun saveRecipient()
    fun setRecipientPhone(phone: String?)
    /**
     * Returns a plain Boolean, unlike validateRecipient and saveRecipient, which return nothing.
     */
    fun isPhoneValid(): Boolean

    val countryPhone: CountryPhone?
    fun setCountryPhone(countryPhone: CountryPhone?)

    val recipientPhone: String?

    val recipient: OrderRecipientV4?
}
