/*
 * A ProductPresenter over OrdersListView, inheriting the product-row helpers unchanged.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.OrdersListView

interface OrdersListPresenter : ProductPresenter<OrdersListView>
