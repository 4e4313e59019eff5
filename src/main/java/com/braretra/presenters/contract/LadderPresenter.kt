/*
 * Contract for a ladder presenter that supplies LadderRank entries to its view and takes a chosen
 * rank back from it.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.LadderRank
import com.braretra.views.contract.LadderView

interface LadderPresenter : BasePresenter<LadderView> {
    fun getRanks(): List<@JvmSuppressWildcards LadderRank>
    fun selectRank(rank: LadderRank)
}
