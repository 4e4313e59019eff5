/*
 * A ProductDetailsBasePresenter over ProductDetailsSheetView, with variant selection and
 * add-to-cart.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.ProductDetailsSheetView

interface ProductDetailsSheetPresenter : ProductDetailsBasePresenter<ProductDetailsSheetView>
