/*
 * Presents the language list and handles a pick in one of two modes set at construction. When
 * isSelfHandle is false, the chosen language goes back to the caller as a LANGUAGE result and the
 * screen closes at once. When it is true, the language is sent to the gate service and the screen
 * closes only after that call succeeds. loadData fetches the list from the gate service and hands
 * its data to the view.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.ScreenAction
import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.gate.LanguageList
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegionSettingsLanguagesPresenter
import com.braretra.updateLanguage
import com.braretra.views.contract.RegionSettingsLanguagesView
import com.braretra.views.impl.fragments.RegionSettingsLanguagesFragment

class RegionSettingsLanguagesPresenterImpl(private val isSelfHandle: Boolean): BasePresenterImpl<RegionSettingsLanguagesView>(), RegionSettingsLanguagesPresenter {

    override fun selectLanguage(language: Language) {
        if (!isSelfHandle) {
            view.setResult(ScreenAction.Action.LANGUAGE.name, language)
            view.navigationPresenter.back()
        } else {
            // Back sits only in onSuccess, and a progress indicator is shown while the update
            // runs.
            ApiBuilder.getGateService().updateLanguage(language)
                .subscribe(DefaultLambdaObserver(showProgress = true, onSuccess = { _ -> view.navigationPresenter.back() }))
        }
    }

    override fun loadData(initializing: Boolean) {
        ApiBuilder.getGateService().listLanguages().subscribe(DefaultLambdaObserver(onSuccess = { data: LanguageList ->
            view.showLanguages(data.data)
        }))
    }


    fun openFragment(navigation: NavigationPresenter) {
        val fragment = RegionSettingsLanguagesFragment()
            .withPresenter(this)
        navigation.showFragment(fragment)
    }
}
