/*
 * A ProductDetailsBasePresenter over ProductFastBuyView, with variant selection and add-to-cart.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.ProductFastBuyView

interface ProductFastBuyPresenter : ProductDetailsBasePresenter<ProductFastBuyView>
