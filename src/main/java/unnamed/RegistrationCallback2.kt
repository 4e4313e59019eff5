/*
 * Callback run against a registration presenter, where the mode byte picks one step: going back,
 * preparing the form, applying a consultant lookup result, or opening returned content. Modes 0
 * and 1 ignore the argument, and the others cast it to the response type they expect. Mode 1 sets
 * the presenter's country, phone country and gender from local data and config, then asks the
 * registration fragment to set up its adapters. The presenter's view is cast to fragment types, so
 * a view of another type throws ClassCastException.
 */
package unnamed

import com.alvatra.BaseApp
import com.alvatra.GAEvents
import com.alvatra.models.contract.data.GenderState
import com.alvatra.models.contract.data.gate.ConsultantResponse
import com.alvatra.models.contract.data.gate.ContentResponse
import com.alvatra.presenters.impl.RegistrationPresenterImpl
import com.alvatra.views.contract.RegistrationView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.fragments.RegistrationFragment
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.zaldelin.R

class RegistrationCallback2 constructor(
    private val presenter: RegistrationPresenterImpl, private val mode: Byte
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (mode) {
            0.toByte() -> {
                presenter.navigationPresenter.back()
            }
            1.toByte() -> {
                GAEvents.startRegistration(presenter.source)
                // A consultant prefers the locally stored country code and falls back to the
                // default country, while others always use the default. If no listed country
                // matches, country becomes null.
                val countryISO =
                    if (presenter.isConsultant == true) presenter.localData?.countryIsoCode
                        ?: presenter.defaultCountry?.isocode
                    else presenter.defaultCountry?.isocode
                presenter.country = presenter.countries.find { it.isocode == countryISO }
                val phoneCountry = presenter.localData?.countryPhoneCode
                // Without local data the phone entry follows the chosen country. With local data
                // it follows the stored phone code, and it becomes null when that code is missing,
                // even if a country was found.
                presenter.countryPhone =
                    if (presenter.localData == null) presenter.countryPhones.firstOrNull {
                        it.country == presenter.country?.isocode
                    } else if (phoneCountry != null) presenter.countryPhones.firstOrNull {
                        it.country == phoneCountry
                    } else null
                presenter.localData?.apply {
                    // Fields switched off in the registration config are cleared, and a missing
                    // key counts as switched off.
                    if (presenter.config.enabledRegMap["patronymic"] != true) {
                        middleName = null
                    }
                    if (presenter.config.enabledRegMap["gender"] != true) gender = null
                    // 'f' becomes FEMALE, 'm' becomes MALE, and anything else, including a gender
                    // cleared just above, becomes NOT.
                    presenter.gender = gender.let {
                        if (it == "f") {
                            GenderState.FEMALE
                        } else {
                            if (it == "m") {
                                GenderState.MALE
                            } else {
                                GenderState.NOT
                            }
                        }
                    }

                }
                (presenter.view as RegistrationFragment).setupAdapters()
                BaseApp.getInstance()
            }
            2.toByte() -> {
                val it = p1 as ConsultantResponse
                presenter.isConsultantFlow = false
                // On failure the consultant code is dropped, confirmation is needed again, and the
                // form is reset after a toast. Error type "ora-2" shows the user-not-found text,
                // and other errors show the server message or a generic error.
                if (!it.success) {
                    presenter.shouldConfirm = true
                    presenter.consultantCode = null
                    if (it.errorType == "ora-2") {
                        (presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                            presenter.getString(R.string.toast_user_not_found)
                        )
                    } else {
                        (presenter.view as BaseFragment<*>).baseActivity!!.showToast(
                            it.message ?: presenter.getString(R.string.toast_was_error)
                        )
                    }
                    (presenter.view as RegistrationView).resetRegistration()
                } else {
                    // On success no confirmation is needed and the returned consultant goes to the
                    // fragment.
                    presenter.shouldConfirm = false
                    (presenter.view as RegistrationFragment).setConsultant(it.consultant)
                }
            }
            else -> {
                // A missing title or template is passed on as an empty string; the template is
                // shown as html on the gate address.
                val it = p1 as ContentResponse
                (presenter.navigationPresenter as MainActivity).openSimpleWebView(
                    it.context?.title ?: "", com.alvatra.ApiBuilder.baseUrl, it.template ?: ""
                )
            }
        }
    }
}
