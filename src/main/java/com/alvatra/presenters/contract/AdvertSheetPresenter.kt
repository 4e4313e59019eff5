package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * Advert sheet contract; its view type is Any, and it exposes only erid.
 */
interface AdvertSheetPresenter : BasePresenter<Any> {
    val erid: String
}
