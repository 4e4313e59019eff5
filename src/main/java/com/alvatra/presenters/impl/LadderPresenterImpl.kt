package com.alvatra.presenters.impl

import com.alvatra.ApiBuilder
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.LadderResponse
import com.alvatra.models.impl.cache.GateCacheManagerImpl
import com.alvatra.presenters.contract.LadderPresenter
import com.alvatra.views.contract.LadderView
import com.alvatra.views.impl.fragments.HeaderFragment
import com.alvatra.views.impl.fragments.LadderFragment
import com.zaldelin.R

class LadderPresenterImpl :
    BasePresenterImpl<LadderView>(),
    LadderPresenter {

    val ranks = ArrayList<Any>()

    override fun setInteractive(rebind: Boolean) {
        navigationPresenter.setToastVisible(false)

        (navigationPresenter.getHeader() as HeaderFragment).showTitle(getString(R.string.label_ladder), true)

        if (rebind) {
            // Cleared first so the fetched ranks replace earlier ones instead of adding to them.
            ranks.clear()
            // These casts need the view to be a LadderFragment and gateService a
            // GateCacheManagerImpl, or they throw.
            launch(onSuccess = { response: LadderResponse ->
                ranks.addAll(response.ranks)
                val fragment = view as LadderFragment
                fragment.ladderRanksAdapter.submitListWithCallback((fragment.presenter as LadderPresenterImpl).ranks) { }
            }) { (ApiBuilder.gateService as GateCacheManagerImpl).service.getConsRanks() }
        } else {
            // Without rebind, the ranks already held are resubmitted and nothing is fetched.
            val fragment = view as LadderFragment
            fragment.ladderRanksAdapter.submitListWithCallback((fragment.presenter as LadderPresenterImpl).ranks) { }
        }
    }
}
