/*
 * Declares the track sheet presenter type over the generic BaseView, adding nothing.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView

interface TrackSheetPresenter : BasePresenter<BaseView>
