/*
 * Drives a phone-confirmation screen from the phone values given at construction, a chosen
 * country, a confirmation type and a list of countries loaded from the gate service. On first
 * initialization, initScreen fetches the countries, replaces the list, updates the stored country
 * in Prefs and then picks a country from the phone's prefix; only after that does it ask the view
 * to show data. setPhoneType and onConfirmClick both send changePhone with the current code value
 * and the lowercased type name. onCodeEntered sends confirmPhone, and on success it marks the user
 * verified in Prefs, navigates back and shows a toast.
 */
package com.braretra.presenters.impl

import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneStep
import com.braretra.models.contract.data.screenhelper.ConfirmPhoneType
import com.braretra.presenters.contract.ConfirmPhonePresenter
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.views.contract.ConfirmPhoneView
import com.braretra.views.impl.fragments.ConfirmPhoneFragment

/**
 * confirmStep is a var because selectCountryByPhoneCode and setStep can replace it after
 * construction.
 */
class ConfirmPhonePresenterImpl(private var confirmStep: ConfirmPhoneStep, private val phone: String, private val confirmedPhone: String, private val verifyByPassword: Boolean) : BasePresenterImpl<ConfirmPhoneView>(), ConfirmPhonePresenter {

    /**
     * Starts as the constructor phone, but setCode and getCode read and write it, and it is
     * cleared to "" whenever the country changes or no country matches.
     */
    private var currentPhone: String = phone
    private var selectedCountry: Country? = null
    /**
     * Returned by getPhoneNumber and replaced only by setPhone.
     */
    private var lastSentPhone: String = phone
    /**
     * Defaults to SMS. Its name is lowercased before it is sent, so SMS goes out as "sms".
     */
    private var type = ConfirmPhoneType.SMS
    /**
     * Filled only by the countries request in initScreen. It is cleared first, so repeated loads
     * replace the entries instead of appending to them.
     */
    private val countries = mutableListOf<Country>()

    override fun setPhone(phone: String) {
        this.lastSentPhone = phone
    }

    override fun setCode(code: String) {
        this.currentPhone = code
    }

    override fun getCode(): String {
        return currentPhone
    }

    override fun getPhoneNumber(): String {
        return lastSentPhone
    }

    override fun getPhoneType(): ConfirmPhoneType {
        return type
    }

    fun updatePhoneType(type: ConfirmPhoneType) {
        this.type = type
    }

    /**
     * The type is stored before the request because the request reads it back through
     * getPhoneType(). Success opens the code input, and failure shows a toast with the server
     * message or a generic error label.
     */
    override fun setPhoneType(type: ConfirmPhoneType) {
        updatePhoneType(type)
        ApiBuilder
                .gateService
                .changePhone(phone = getCode(), type = getPhoneType().name.lowercase())
                .subscribe(DefaultLambdaObserver(false, true, null) {
                    if (it.success) {
                        view.showCodeInput()
                    } else {
                        view.navigationPresenter.showToast(it.message ?: getString(R.string.label_error))
                    }
                })
    }

    /**
     * The code is sent unchanged. Success runs completeVerification, while failure is shown
     * through view.showError instead of a toast.
     */
    override fun onCodeEntered(code: String) {
        ApiBuilder
                .gateService
                .confirmPhone(code)
                .subscribe(DefaultLambdaObserver(false, true, null) {
                    if (it.success) {
                        completeVerification()
                    } else {
                        view.showError(it.message ?: getString(R.string.label_error))
                    }
                })
    }

    fun setSelectedCountry(selectedCountry: Country?) {
        this.selectedCountry = selectedCountry
    }

    /**
     * True when verifying by password or when the confirmed phone differs from phone. For example,
     * "+7 912" and "+7 912" without a password gives false.
     */
    override fun isCodeSent(): Boolean {
        return verifyByPassword || confirmedPhone != phone
    }

    override fun getStep(): ConfirmPhoneStep {
        return confirmStep
    }

    override fun initScreen(initializing: Boolean) {
        val resId = if (getStep() == ConfirmPhoneStep.EDIT) R.string.title_edit_phone else R.string.title_number_confirmation
        view.navigationPresenter.header.showToolbarBackWithTitle(getString(resId))
        view.navigationPresenter.setFooterVisible(false)
        view.navigationPresenter.setSoftInputMode()
        // When initializing, showData waits for the countries response. Otherwise it runs at once
        // with the list already held.
        if (initializing) {
            ApiBuilder
                    .gateService
                    .countries
                    .subscribe(DefaultLambdaObserver {
                        countries.clear()
                        countries += it.data
                        // The stored country in Prefs is updated before the phone-prefix selection
                        // runs.
                        selectCurrentCountry()
                        selectCountryByPhoneCode()
                        view.showData()
                    })
        } else {
            view.showData()
        }
    }

    private fun selectCountryByPhoneCode() {
        // The prefix is the text before the first space, or "" when there is no space. For
        // example, "+7 912 345" gives "+7".
        val phoneCode = getPhone2().substringBefore(" ", "")
        // This local shadows the field, so the branches below use this.countries to search the
        // full list.
        val countries = countries.filter { it.phoneCode == phoneCode }
        val country = when {
            // With no match, the fallback is the country whose isocode equals Prefs.country's,
            // which may be null. The code is cleared, the step switches to EDIT, and the early
            // return skips the assignment below.
            countries.isEmpty() -> {
                selectedCountry = this.countries.firstOrNull { it.isocode == Prefs.country.isocode }
                setCode("")
                setStep(ConfirmPhoneStep.EDIT)
                return
            }
            // "+7" is shared by two countries, the rest of the number decides between them
            countries.size == 2 && phoneCode == "+7" -> {
                // Splits on the first space again. If the rest starts with a 6 or a 7, "kz"
                // is picked, otherwise "ru". For example, "912 345" gives "ru". The result is null
                // if that isocode is missing from the list.
                val phone = getPhone2().substringAfter(" ", "")
                when {
                    phone.startsWith("6") || phone.startsWith("7") -> this.countries.firstOrNull { it.isocode.equals("kz", true) }
                    else -> this.countries.firstOrNull { it.isocode.equals("ru", true) }
                }
            }
            else -> countries[0]
        }
        selectedCountry = country
    }

    override fun setStep(step: ConfirmPhoneStep) {
        // Only the stored step changes. The title reflects it on the next initScreen.
        confirmStep = step
    }

    fun show(navigation: NavigationPresenter) {
        navigation.showFragment(ConfirmPhoneFragment().withPresenter(this))
    }

    override fun onCountrySelected(country: Country) {
        // Reselecting the same isocode keeps the code. When nothing is selected yet, the
        // comparison is null against a string, so any country is applied.
        if (selectedCountry?.isocode != country.isocode) {
            selectedCountry = country
            setCode("")
        }
    }

    /**
     * Sends the same request as setPhoneType but keeps the current type, and success shows the
     * code-resent state.
     */
    override fun onConfirmClick() {
        ApiBuilder
                .gateService
                .changePhone(phone = getCode(), type = getPhoneType().name.lowercase())
                .subscribe(DefaultLambdaObserver(false, true, null) {
                    if (it.success) {
                        view.showCodeResent()
                    } else {
                        view.navigationPresenter.showToast(it.message ?: getString(R.string.label_error))
                    }
                })
    }

    override fun onResendCode() {
        // Passes the loaded list, which is empty before the countries request completes.
        navigator.showCountries(countries)
    }

    override fun getCountry(): Country? {
        return selectedCountry
    }

    override fun isVerifyByPassword(): Boolean {
        return verifyByPassword
    }

    /**
     * Returns confirmedPhone, while getPhone2 returns the constructor phone.
     */
    override fun getPhone(): String {
        return confirmedPhone
    }

    fun getPhone2(): String {
        return phone
    }

    fun getCountries(): List<Country> {
        return countries
    }

    private fun selectCurrentCountry() {
        val currentCountry = Prefs.country
        // Matches on orgUnit rather than isocode. If nothing matches, Prefs is left unchanged.
        countries.firstOrNull { it.orgUnit == currentCountry.orgUnit }?.let { Prefs.setCountryId(it) }
    }

    /**
     * Runs in order: analytics event, then the verified-now flag, then the user copy, then back
     * navigation, then the toast. A null user stays null.
     */
    private fun completeVerification() {
        GAEvents.reportPhoneCheck()
        with(Prefs) {
            setPhoneVerifiedNow(true)
            user = user?.copy(phoneIsVerified = true, needPhoneVerification = false)
        }
        view.navigationPresenter.back()
        showPhoneVerifiedToast()
    }

    private fun showPhoneVerifiedToast() {
        view.navigationPresenter.showToast(getString(R.string.toast_phone_is_verified), iconRes = R.drawable.ic_thumbs_up)
    }
}
