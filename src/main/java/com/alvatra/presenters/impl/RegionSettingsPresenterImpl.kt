package com.alvatra.presenters.impl

import com.alvatra.BaseApp
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.RegionSettingsPresenter
import com.alvatra.views.contract.RegionSettingsView
import com.zaldelin.R
import kotlinx.coroutines.async

/**
 * Region settings screen; withHeader decides whether it shows a titled header or runs full-screen
 * without header or system bars.
 */
class RegionSettingsPresenterImpl(
    private val withHeader: Boolean
) : BasePresenterImpl<RegionSettingsView>(),
    RegionSettingsPresenter {

    override fun setInteractive(flag: Boolean) {
        navigationPresenter.setToastVisible(false)

        if (withHeader) {
            navigationPresenter.header.showTitle(string(R.string.label_region_settings), true)
        } else {
            // Without a header the screen hides header and system bars, so the status bar colour
            // is set here instead.
            navigationPresenter.setHeaderVisible(false)
            navigationPresenter.setSystemBarsVisible(false)
            navigationPresenter.setCurrentStatusBarColor(BaseApp.instance.getColor(R.color.red_4))
        }

        // Language and country are requested in parallel and collected in that order
        launch(
            ProgressType.INNER_PROGRESS_NO_TEXT,
            onResult = { data -> view.setData(data) },
            getData = {
                listOf(async { DataStore.getLanguage() }, async { DataStore.getCountry() }).map { it.await() }
            }
        )
    }
}
