/*
 * Presenter contract for the rank diploma screen: sharing the diploma and closing.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.RankDiplomaView

interface RankDiplomaPresenter : BasePresenter<RankDiplomaView> {

    fun onShare()

    fun onClose()
}
