/*
 * Presenter for a sheet that shows the track numbers passed to its constructor; becoming
 * interactive triggers no loading or view work.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.TrackSheetPresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.models.contract.data.gate.TrackNumber

internal class TrackSheetPresenterImpl(val items: List<TrackNumber>) : BasePresenterImpl<BaseView>(), TrackSheetPresenter {

    override fun setInteractive(interactive: Boolean) {

    }
}
