package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * Accepts any view type; nothing is declared beyond BasePresenter.
 */
interface ReportSheetPresenter : BasePresenter<Any>
