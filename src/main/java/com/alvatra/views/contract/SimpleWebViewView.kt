package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

/**
 * Marker view contract with no members beyond those of BaseView.
 */
interface SimpleWebViewView : BaseView
