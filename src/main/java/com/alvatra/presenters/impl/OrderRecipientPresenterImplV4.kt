/*
 * Edits an order recipient's phone number, with a picker for the country dial code. On first
 * activation it loads the dial codes, picks the country matching the stored number and redraws;
 * later activations only redraw. The typed phone is kept here, apart from the recipient. Saving
 * sends it to the gate, then either goes back and reports the change, or shows the error.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.Prefs
import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.getSelectedCountryPhone
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.CountryPhoneList
import com.alvatra.models.contract.data.gate.GateResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.data.gate.OrderRecipientV4
import com.alvatra.modules.base.R
import com.alvatra.presenters.contract.OrderRecipientPresenterV4
import com.alvatra.views.contract.OrderRecipientViewV4
import com.alvatra.views.impl.fragments.OrderRecipientFragmentV4
import com.alvatra.views.contract.setTitle

class OrderRecipientPresenterImplV4(override val recipient: OrderRecipientV4) :
    BasePresenterImpl<OrderRecipientViewV4>(), OrderRecipientPresenterV4 {

    /**
     * Filled from the gate on first activation and handed to the country picker, so the picker
     * gets an empty list if opened before the load ends.
     */
    private val countryPhones: ArrayList<CountryPhone> = arrayListOf()
    private var selectedCountryPhone: CountryPhone? = null
    /**
     * Starts as the stored number, and is cleared when the country changes or when no dial code
     * matches.
     */
    private var phone: String = recipient.phone

    override val countryPhone: CountryPhone?
        get() = selectedCountryPhone

    override val recipientPhone: String
        get() = phone

    override fun setRecipientPhone(phone: String?) {
        this.phone = phone.orEmpty()
    }

    override fun setInteractive(initializing: Boolean) {
        navigationPresenter.headerView.setTitle(getString(R.string.order_recipient_title))
        navigationPresenter.setNavigationVisible(false)
        if (initializing) {
            // The block given as onError receives the loaded response and casts it to
            // CountryPhoneList. The list is replaced, not appended to, before a country is chosen.
            launch(onError = {
                countryPhones.clear()
                countryPhones.addAll((it as CountryPhoneList).data)
                selectCountryByPhone()
                view.refreshRecipient()
            }) { ApiBuilder.gateService.getCountriesPhones() }
        } else {
            view.refreshRecipient()
        }
    }

    override fun setCountryPhone(countryPhone: CountryPhone?) {
        countryPhone ?: return
        // Only a different country resets the number, so picking the current country again keeps
        // what was typed.
        if (this.countryPhone?.country != countryPhone.country) {
            selectedCountryPhone = countryPhone
            phone = ""
        }
    }

    override fun saveRecipient() {
        navigationPresenter.setProgressVisible(true)
        launch(
            ProgressType.EXTERNAL_PROGRESS,
            onError = {
                it as GateResponse
                if (it.isSuccess()) {
                    navigationPresenter.back()
                    view.showMessage("CHANGE_CART_RECIPIENT")
                } else {
                    // A null or blank server message falls back to the default error text.
                    // Progress is hidden only on this branch, because the success branch leaves
                    // the screen.
                    val error = if (it.message.isNullOrBlank()) getString(R.string.default_error_message) else it.message!!
                    navigationPresenter.setProgressVisible(false)
                    navigationPresenter.showToast(error)
                }
            }
        ) { ApiBuilder.gateService.changeCartPhone(recipientPhone) }
    }

    override fun isPhoneValid(): Boolean {
        // True only when the entered number differs from the stored one, so an unchanged number
        // counts as invalid.
        return recipient.phone != recipientPhone
    }

    override fun validateRecipient() {
        navigationPresenter.showScreenCountriesPhones(countryPhones)
    }

    private fun selectCountryByPhone() {
        // Example: "+71234567890" becomes "71234567890", and with codes 7 and 1 only 7 matches as
        // a prefix.
        val phone = recipient.phone.replace("+", "")
        // A code matches if the number starts with its digits. Several codes may match, and
        // getSelectedCountryPhone narrows them to one.
        val selectedPhone = countryPhones.filter {
            phone.startsWith(it.code.toString())
        }

        if (selectedPhone.isEmpty()) {
            // No code matches the phone: fall back to the stored country, then to "ru"
            var phone = countryPhones.firstOrNull {
                it.country.equals(Prefs.country.isocode, true)
            }
            if (phone == null) {
                phone = countryPhones.firstOrNull {
                    it.country.equals("ru", true)
                }
            }
            setSelectedCountryPhone(phone)
            // The stored number fits no known code, so it is dropped rather than shown under the
            // fallback country.
            this.phone = ""
        } else {
            setSelectedCountryPhone(getSelectedCountryPhone(selectedPhone, phone))
        }
    }

    fun setSelectedCountryPhone(countryPhone: CountryPhone?) {
        selectedCountryPhone = countryPhone
    }

    fun openRecipientScreen(navigation: NavigationPresenter) {
        navigation.showFragment(OrderRecipientFragmentV4().also { it.setPresenter(this) })
    }
}
