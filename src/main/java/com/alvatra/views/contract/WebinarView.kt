package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

/**
 * It declares nothing beyond BaseView, so it adds no extra calls.
 */
interface WebinarView : BaseView
