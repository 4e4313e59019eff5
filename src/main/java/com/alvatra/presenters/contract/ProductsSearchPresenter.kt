/*
 * Narrows BasePresenter to ProductsSearchView and declares nothing further.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ProductsSearchView

interface ProductsSearchPresenter : BasePresenter<ProductsSearchView>
