/*
 * Contract for a consultant presenter that exposes one ConsTitle, a list of parent ConsTitle
 * entries and a refresh action.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.ConsTitle
import com.braretra.views.contract.ConsultantView

interface ConsultantPresenter : BasePresenter<ConsultantView> {
    val parents: List<@JvmSuppressWildcards ConsTitle>
    val consTitle: ConsTitle

    fun refresh()
}
