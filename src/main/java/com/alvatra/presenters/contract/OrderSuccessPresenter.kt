/*
 * A ProductPresenter over OrderSuccessView, inheriting the product-row helpers unchanged.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.OrderSuccessView

interface OrderSuccessPresenter : ProductPresenter<OrderSuccessView>
