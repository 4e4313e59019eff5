package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * Accepts Any as the view, and the interface body is empty.
 */
interface SeriesDescriptionSheetPresenter : BasePresenter<Any>
