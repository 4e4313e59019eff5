package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * View type is Any, so implementations cannot rely on view methods.
 */
interface TrackSheetPresenter : BasePresenter<Any>
