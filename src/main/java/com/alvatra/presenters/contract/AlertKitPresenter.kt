package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * The view type is Any, so no specific view contract is required.
 */
interface AlertKitPresenter : BasePresenter<Any>
