package com.alvatra.presenters.impl

import androidx.core.os.bundleOf
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.RestorePasswordResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.RestorePasswordPresenter
import com.alvatra.views.contract.RestorePasswordView
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.views.impl.fragments.RestorePasswordFragment
import kotlin.jvm.internal.Ref
import unnamed.ActionClickListener
import unnamed.SwitchLambda

class RestorePasswordPresenterImpl(
    val country: CountryPhone?,
    val phone: String?,
): BasePresenterImpl<RestorePasswordView>(), RestorePasswordPresenter {

    var selectedCountry: CountryPhone? = null

    val countryList = arrayListOf<CountryPhone>()

    override fun setInteractive(interactive: Boolean) {

        // The title and the hidden toast are applied on every call, whether or not the screen is
        // interactive.
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(R.string.title_restore_password), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        if (interactive) {

            // The current country's ISO code picks the phone country when none was given
            // (SwitchLambda 0 fills countryList and selectedCountry).
            val isoCode = Ref.ObjectRef<String>()

            launch(onError = { SwitchLambda(this, isoCode, 0).invoke(it) }, block = {
                // The current country's ISO code is stored into isoCode, the phone countries are the result
                val selectedCountry = async {
                    isoCode.element = DataStore.getCountry().isocode
                }
                val countries = async {
                    ApiBuilder.gateService.getCountriesPhones()
                }
                listOf(selectedCountry, countries).awaitAll()
            })
        } else {
            // The non-interactive path only prepares the adapters and starts no requests.
            (view as RestorePasswordFragment).setupAdapters()
        }
    }

    /** The phone code picker; it answers under COUNTRY_CODE. */
    fun showCountries() = navigationPresenter.showScreenCountriesPhones(countryList)

    fun help() = (navigationPresenter as BaseActivity).hideKeyboard()

    /** The restore button: the phone is checked and the SMS requested (ActionClickListener 25). */
    fun sendPin() = ActionClickListener(25, view).onClick(view.container)

    fun restoreByPhone(phone: String) {
        launch(ProgressType.EXTERNAL_PROGRESS, { onRestored(it as RestorePasswordResponse) }) {
            ApiBuilder.gateService.restorePasswordBySms(phone)
        }
    }

    /** Sent: the screen that opened this one shows the message; else the error shows under the phone. */
    fun onRestored(response: RestorePasswordResponse) {
        if (response.success) {
            (view as BaseFragment<*>).publishResult(bundleOf("message" to getString(R.string.message_restore_by_sms_sms_sended_to_phone), "byPhone" to true), "RESTORE_PASSWORD")
            navigationPresenter.back()
        } else (view as RestorePasswordFragment).showError(if (response.getResError() == -1) response.message!! else getString(response.getResError()))
    }
}
