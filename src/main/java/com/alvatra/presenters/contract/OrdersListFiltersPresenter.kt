/*
 * Narrows BasePresenter to OrdersListFiltersView without adding any members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.OrdersListFiltersView

interface OrdersListFiltersPresenter : BasePresenter<OrdersListFiltersView>
