/*
 * Narrows BasePresenter to ProductsSeriesView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ProductsSeriesView

interface ProductsSeriesPresenter : BasePresenter<ProductsSeriesView>
