/*
 * Loads the languages for a country from the gate and handles the user's choice. In select-only
 * mode the choice is applied through selectLanguage with external progress. Otherwise it is
 * published to the calling screen under RESULT_KEY and the activity goes back.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.Language
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.RegionSettingsLanguagesPresenter
import com.alvatra.selectLanguage
import com.alvatra.utils.serializableToBundle
import com.alvatra.views.contract.RegionSettingsLanguagesView
import unnamed.RegionLanguagesAction

class RegionSettingsLanguagesPresenterImpl(private val selectOnly: Boolean,
                                           private val countryIsoCode: String?) :
    BasePresenterImpl<RegionSettingsLanguagesView>(), RegionSettingsLanguagesPresenter {

    override fun setInteractive(isFirstAttach: Boolean) {
        launch(
            onError = RegionLanguagesAction(this, 0),
            block = {
                ApiBuilder.gateService.getLanguagesByCountry(countryIsoCode ?: DataStore.getCountry().isocode)
            }
        )
    }

    fun onLanguageSelected(language: Language) {
        if (selectOnly) {
            // Loading and selecting both route errors to RegionLanguagesAction with this
            // presenter, each with its own number.
            launch(
                onError = RegionLanguagesAction(this, 1),
                block = { selectLanguage(language, true) },
                progressType = ProgressType.EXTERNAL_PROGRESS)
        } else {
            // Hand the chosen language back to the screen that asked for it
            (view as BaseFragment<*>).publishResult(serializableToBundle(language), RESULT_KEY)
            (view as BaseFragment<*>).baseActivity!!.back()
        }
    }

    companion object {
        /**
         * Key under which the serialized Language is published; the screen that asked must read
         * the same key.
         */
        const val RESULT_KEY = "LANGUAGE"
    }
}
