/*
 * Drives the region settings screen, whose look depends on the simpleStyle flag that isValid
 * returns. loadData hides the footer, then either shows a titled header or, when the flag is
 * false, hides the bottom bar, stops refreshing and tints the status bar. In both cases it then
 * shows the stored language id and country. Back goes to the countries step and confirm goes to
 * the languages screen.
 */
package com.braretra.presenters.impl

import androidx.core.content.ContextCompat
import com.zaldelin.R
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ZaldelinApp
import com.braretra.GAEvents
import com.braretra.Prefs
import com.braretra.presenters.contract.NavigationPresenter
import com.braretra.presenters.contract.RegionSettingsPresenter
import com.braretra.views.contract.RegionSettingsView
import com.braretra.views.impl.fragments.RegionSettingsFragment

class RegionSettingsPresenterImpl(private val simpleStyle: Boolean): BasePresenterImpl<RegionSettingsView>(), RegionSettingsPresenter {

    private val source: GAEvents.Source = GAEvents.Source.Regionality

    override fun getSource2(): GAEvents.Source {
        return source
    }

    override fun loadData(initializing: Boolean) {
        navigator.setFooterVisible(false)

        if (isValid()) {
            navigator.header.showTitle(getString(R.string.label_region_settings))
        } else {
            navigator.setBottomVisible(false)
            navigator.setRefreshing(false)
            // Needs the app instance to be set, because the !! throws if it is null.
            navigator.setStatusBarColor2(ContextCompat.getColor(ZaldelinApp.instance!!, R.color.red_4))
        }

        // This runs in both branches, so the region is shown whatever the style.
        view.showRegion(Prefs.languageId, Prefs.country)
    }

    fun openFragment(navigation: NavigationPresenter) {
        val fragment = RegionSettingsFragment()
            .withPresenter(this)
        navigation.showFragment(fragment)
    }

    override fun onSaveClick() {
        view.navigationPresenter.showRegionSaved()
    }

    override fun onBack() {
        navigator.showScreenRegionSettingsCountriesStep(false, true)
    }

    override fun onConfirm() {
        navigator.showScreenRegionSettingsLanguages()
    }

    override fun isValid(): Boolean {
        return simpleStyle
    }

}
