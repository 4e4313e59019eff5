package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.RestorePasswordPresenter
import com.alvatra.views.contract.RestorePasswordView
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.views.impl.fragments.HeaderFragment

class RestorePasswordPresenterImpl(
    val country: CountryPhone,
    val phone: String,
): BasePresenterImpl<RestorePasswordView>(), RestorePasswordPresenter {

    private var selectedCountry: CountryPhone? = null

    private val countryList = arrayListOf<CountryPhone>()

    override fun setInteractive(interactive: Boolean) {

        // The title and the hidden toast are applied on every call, whether or not the screen is
        // interactive.
        ((view as BaseFragment<*>).baseActivity!!.header as HeaderFragment).showTitle(getString(R.string.title_restore_password), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)

        if (interactive) {

            var isoCode = ""

            launch(onError = {}, block = {
                // The current country's ISO code is stored into isoCode, the phone countries are the result
                val selectedCountry = async {
                    isoCode = DataStore.getCountry().isocode
                }
                val countries = async {
                    ApiBuilder.gateService.getCountriesPhones()
                }
                listOf(selectedCountry, countries).awaitAll()
            })
        } else {
            // The non-interactive path only prepares the adapters and starts no requests.
            view.setupAdapters()
        }
    }

    fun restoreByPhone(phone: String) {
        launch(ProgressType.EXTERNAL_PROGRESS) {
            ApiBuilder.gateService.restorePasswordBySms(phone)
        }
    }
}
