package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.presenters.contract.TrackSheetPresenter

/**
 * Entries of items may be null and are held as given.
 */
internal class TrackSheetPresenterImpl(private val items: List<TrackItem?>) : BasePresenterImpl<Any>(), TrackSheetPresenter {

    override fun loadData(interactive: Boolean) {

    }
}
