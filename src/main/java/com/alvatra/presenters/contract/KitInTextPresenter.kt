package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * Typed to Any, so any object may serve as its view.
 */
interface KitInTextPresenter : BasePresenter<Any>
