/*
 * Presenter for a ladder of ranks. On rebind it clears `ranks`, fetches them from the gate
 * service, adds the response data and hands the list to the fragment's adapter. Otherwise it
 * resubmits the ranks it already holds without a request. A click on a rank opens its diploma
 * image only when the host activity reports an authorized user.
 */
package com.alvatra.presenters.impl

import com.alvatra.views.impl.activities.MainActivity

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.LadderResponse
import com.alvatra.models.impl.cache.GateCacheManagerImpl
import com.alvatra.presenters.contract.LadderPresenter
import com.alvatra.views.contract.LadderView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.LadderFragment
import com.zaldelin.R
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.gate.LadderRank

class LadderPresenterImpl :
    BasePresenterImpl<LadderView>(),
    LadderPresenter {

    val ranks = ArrayList<LadderRank>()

    override fun setInteractive(rebind: Boolean) {
        (navigationPresenter as BaseActivity).setToastVisible(false)

        (navigationPresenter.headerView as HeaderFragment).showTitle(getString(R.string.label_ladder), true)

        if (rebind) {
            ranks.clear()
            // The callback casts the result to `LadderResponse` and appends its data to the
            // cleared list before submitting it.
            launch(onError = { response_ -> val response = response_ as LadderResponse;
                ranks.addAll(response.data)
                val fragment = view as LadderFragment
                fragment.ladderRanksAdapter.submitListWithCallback((fragment.requirePresenter() as LadderPresenterImpl).ranks) { }
            }) { ApiBuilder.gateService.getConsRanks() }
        } else {
            // Both branches require the view to be a `LadderFragment` and its presenter a
            // `LadderPresenterImpl`, or the casts throw.
            val fragment = view as LadderFragment
            fragment.ladderRanksAdapter.submitListWithCallback((fragment.requirePresenter() as LadderPresenterImpl).ranks) { }
        }
    }

    /** A rank with an image opens its diploma for a signed-in user. */
    override fun onPositionClicked(rank: LadderRank) {
        // Ranks without an image URL are ignored.
        val imageUrl = rank.imageUrl ?: return
        if ((navigationPresenter as MainActivity).isAuthorized) navigationPresenter.showScreenDiploma(imageUrl)
    }
}
