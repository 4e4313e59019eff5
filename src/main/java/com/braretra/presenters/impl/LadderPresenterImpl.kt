/*
 * Loads the ladder of ranks from the gate service into rankList, which the view reads when
 * showLadder is called. Selecting a rank can show that rank's diploma image.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.ApiBuilder
import com.braretra.Prefs
import com.braretra.models.contract.data.gate.LadderRank
import com.braretra.modules.base.R
import com.braretra.presenters.contract.LadderPresenter
import com.braretra.views.contract.LadderView
import com.braretra.views.impl.fragments.LadderFragment

class LadderPresenterImpl(
    override val rankList: ArrayList<LadderRank> = arrayListOf()

): BasePresenterImpl<LadderView>(), LadderPresenter {

    /**
     * Does nothing unless diplomas are enabled in Prefs and the rank has a non-null image URL.
     */
    override fun selectRank(rank: LadderRank) {
        if (Prefs.isDiplomaEnabled()) {
            rank.imageUrl?.let { mainView().showDiploma(it) }
        }
    }

    fun showIn(navigation: NavigationPresenter) {
        navigation.showFragment(LadderFragment().withPresenter(this))
    }

    override fun loadData(initializing: Boolean) {

        mainView().setSearchVisible(false)
        mainView().header().setTitle(getString(R.string.I1))

        // Only the initializing call fetches the ranks again, and later calls redisplay the ranks
        // already held. The list is cleared first so a refetch does not add duplicate ranks.
        if (initializing) {
            rankList.clear()
            launchRequest(
                onSuccess = {
                    rankList.addAll(it.data)
                    view().showLadder()
                },
                request = { ApiBuilder.gateService().getLadder() }
            )
        }
        else {
            view().showLadder()
        }
    }
}
