/*
 * Binds BasePresenter to ProductFilterValuesView; the contract declares no members of its own.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ProductFilterValuesView

interface ProductFilterValuesPresenter : BasePresenter<ProductFilterValuesView>
