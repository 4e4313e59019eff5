package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

/**
 * Declares an empty view contract that adds nothing to BaseView.
 */
interface ProductsShoppingView : BaseView
