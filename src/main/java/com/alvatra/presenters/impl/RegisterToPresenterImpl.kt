package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.GenderState
import com.alvatra.models.contract.data.RegistrationToLocalData
import com.alvatra.models.contract.data.gate.Consultant
import com.alvatra.models.contract.data.gate.Country
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.gate.Town
import com.alvatra.models.contract.data.gate.User
import com.alvatra.models.contract.data.gate.body.RegistrationBody
import com.alvatra.models.contract.data.screenhelper.CountryRegionTown
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.RegisterToPresenter
import com.alvatra.views.contract.RegisterToView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.RegisterToFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import unnamed.GenderChangeCallback
import unnamed.RegisterCallback

class RegisterToPresenterImpl(val user: User) : BasePresenterImpl<RegisterToView>(), RegisterToPresenter {

    override val screen = GAEvents.YandexScreen.MyBusinessScreen

    var genderState: GenderState = GenderState.NOT

    var consultant: Consultant? = null
    var country: Country? = null
    var language: Language? = null
    var countryPhone: CountryPhone? = null
    var countryRegionTown: CountryRegionTown? = null
    var town: Town? = null

    val items = arrayListOf<Any>()
    var isLoaded = false

    var registrationData: RegistrationToLocalData? = null

    var selectedCountry: Country? = null

    /**
     * The title is set and send and progress are switched off before any loading starts.
     */
    override fun setInteractive(isBusiness: Boolean) {
        ((view as BaseFragment<*>).baseFragment!!.header as HeaderFragment)
            .setTitle(getString(R.string.title_cons_registration), true)
        (view as BaseFragment<*>).baseFragment!!.setSendEnabled(false)
        (view as BaseFragment<*>).baseFragment!!.setProgressEnabled(false)

        // The non-business path loads nothing here and shows the profile block straight away.
        if (isBusiness) {
            runWithProgress(listener = GenderChangeCallback(9, this@RegisterToPresenterImpl))
            {
                // The three requests run concurrently; awaiting every one keeps the block running
                // until all finish, and each await rethrows its own failure.
                listOf(
                    async { ApiBuilder.gateService.getConsultants() },
                    async { language = DataStore.getLanguage() },
                    async {
                        country = DataStore.getCountry()
                        // selectedCountry starts as the stored country; isUsSelected reads it, so
                        // it stays false until this runs.
                        selectedCountry = country
                    }
                ).map { it.await() }

            }
        } else {
            (view as RegisterToFragment).callShowBlockProfile()
            BaseApp.update()
        }
    }

    fun isUsSelected(): Boolean {
        // False while no country is selected.
        return selectedCountry?.isUs()  == true
    }

    fun register(data: RegistrationBody, countryCurrency: String) {
        // Only data goes into the request; countryCurrency reaches RegisterCallback alone.
        runWithProgress(ProgressType.EXTERNAL_PROGRESS, RegisterCallback(this, data, countryCurrency))
        {
            ApiBuilder.gateService.register(data)
        }
    }
}
