/*
 * A ProductPresenter over PromotionsListView, inheriting the product-row helpers unchanged.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.PromotionsListView

interface PromotionsListPresenter : ProductPresenter<PromotionsListView>
