package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

/**
 * A marker type with no members of its own; it uses only BaseView.
 */
interface ProductsQuickSearchView : BaseView
