package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter

/**
 * The view type is Any, and the interface itself declares no members at all.
 */
interface ProcessOrderErrorPresenter : BasePresenter<Any>
