/*
 * Contract for a rank diploma presenter with two view actions: download and close.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.RankDiplomaView

interface RankDiplomaPresenter : BasePresenter<RankDiplomaView> {
    fun onDownload()
    fun onClose()
}
