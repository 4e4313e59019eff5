/*
 * Presenter for the region settings screen. Each setInteractive call, whatever its flag, hides the
 * toast and sets up the header and system bars. It then loads the language and the country.
 * Language and country clicks open their selection screens, and start hands over to the main
 * activity. navigationPresenter is cast to an activity class in several calls, so it must be
 * backed by that activity or the cast throws.
 */
package com.alvatra.presenters.impl

import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.RegionSettingsPresenter
import com.alvatra.views.contract.RegionSettingsView
import com.zaldelin.R
import unnamed.BannerClickHandler
import kotlinx.coroutines.async
import com.alvatra.arch.views.impl.activities.BaseActivity

class RegionSettingsPresenterImpl(
    val withHeader: Boolean
) : BasePresenterImpl<RegionSettingsView>(),
    RegionSettingsPresenter {

    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)

        // withHeader is fixed at construction, so one instance takes the same branch on every
        // call: either a titled header, or hidden header and bars with a red status bar.
        if (withHeader) {
            (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.label_region_settings), true)
        } else {
            (navigationPresenter as BaseActivity).setHeaderVisible(false)
            (navigationPresenter as BaseActivity).setSystemBarsVisible(false)
            (navigationPresenter as BaseActivity).applyStatusBarColor(BaseApp.instance.getColor(R.color.red_4))
        }

        // Language and country are requested in parallel and collected in that order
        launch(
            ProgressType.INNER_PROGRESS_NO_TEXT,
            // Shows the language and country names (BannerClickHandler 27).
            onError = { data -> BannerClickHandler(27, this).invoke(data) },
            block = {
                listOf(async { DataStore.getLanguage() }, async { DataStore.getCountry() }).map { it.await() }
            }
        )
    }

    /**
     * The true argument is passed on unchanged; what it means is decided by the navigation
     * presenter, the same as for the country screen below.
     */
    override fun onLanguageClicked() = navigationPresenter.showScreenRegionSettingsLanguages(true)

    override fun onCountryClicked() = navigationPresenter.showScreenRegionSettingsCountriesStep(true)

    // The first run starts the app from here: MainActivity.launchApp now opens the home page.
    override fun onStartClicked() = (navigationPresenter as com.alvatra.views.impl.activities.MainActivity).launchApp()
}
