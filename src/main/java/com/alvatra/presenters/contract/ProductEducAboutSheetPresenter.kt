package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * Accepts any view type and declares nothing beyond the BasePresenter contract.
 */
interface ProductEducAboutSheetPresenter : BasePresenter<Any>
