package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * The view type is Any; no members are added to BasePresenter.
 */
interface PromoRulesSheetPresenter : BasePresenter<Any>
