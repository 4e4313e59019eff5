/*
 * Drives the awards screen. On a new visit it fetches the consultant's awards into the awards list
 * and then has the fragment bind them. On a returning visit it rebinds the list it already holds.
 * Tapping an award fetches that award's infographic medal and opens an award screen using the
 * medal link as its image. Both requests go through launch, whose onError handler receives the
 * block's result and casts it.
 */
package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.Award
import com.alvatra.models.contract.data.gate.AwardsResponse
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.AwardsPresenter
import com.alvatra.views.contract.AwardsView
import com.alvatra.views.impl.fragments.AwardsFragment
import com.zaldelin.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.alvatra.models.contract.data.gate.MedalResponse

class AwardsPresenterImpl : BasePresenterImpl<AwardsView>(), AwardsPresenter {
    /**
     * Kept between visits and refilled only when isNew is true, so a returning visit shows the
     * previously loaded awards.
     */
    val awards = arrayListOf<Award>()

    /**
     * The toast is hidden and the title is set before any loading, so the header is right while
     * the request is still running.
     */
    override fun setInteractive(isNew: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)
        (navigationPresenter as BaseActivity).header.showTitle(getString(R.string.label_my_awards), true)

        if (isNew) {
            // Cleared before the request, so addAll refills the list instead of appending
            // duplicates on a repeated new visit.
            awards.clear()
            // Loads the awards and clears the "new awards" flag in parallel
            launch(
                block = {
                    listOf(
                        async { ApiBuilder.gateService.getConsultantAwards() },
                        async { DataStore.setBoolean(DataStore.PreferencesKeys.IS_SHOW_NEW_AWARDS, false) },
                    ).awaitAll()
                }, onError = { responses ->
                awards.addAll(((responses as List<*>)[0] as AwardsResponse).data)
                (view as AwardsFragment).bindPresenterData()
            })
        } else (view as AwardsFragment).bindPresenterData()
    }

    /**
     * Looks the medal up by award.code and titles the opened screen with award.name.
     */
    fun showAward(award: Award) {
        navigationPresenter.setProgressVisible(true)
        // NO_PROGRESS stops launch from showing its own indicator. The overlay switched on just
        // above is hidden in the handler whether or not a medal came back.
        launch(progressType = ProgressType.NO_PROGRESS, block = {
            ApiBuilder.gateService.getInfographicMedal(award.code)
        }, onError = { medal ->
            navigationPresenter.setProgressVisible(false)
            // The medal's image opens on the award screen; without a medal nothing opens.
            (medal as MedalResponse?)?.let { AwardPresenterImpl(award.name, it.link).show(navigationPresenter) }
        })
    }

    /** The header's greeting above the awards. */
    fun getCongratulationDescription(): String = getString(R.string.label_congratulations)
}
