/*
 * Declares the LadderView presenter, which reacts to a tapped ladder rank.
 */
package com.alvatra.presenters.contract

import com.alvatra.models.contract.data.gate.LadderRank
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.LadderView

interface LadderPresenter : BasePresenter<LadderView> {
    /**
     * Receives the LadderRank of the tapped position.
     */
    fun onPositionClicked(rank: LadderRank)
}
