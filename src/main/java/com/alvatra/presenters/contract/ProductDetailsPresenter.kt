/*
 * A ProductDetailsBasePresenter over ProductDetailsView, with variant selection and add-to-cart.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.ProductDetailsView

interface ProductDetailsPresenter : ProductDetailsBasePresenter<ProductDetailsView>
