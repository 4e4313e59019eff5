/*
 * A ProductPresenter over PromotionProductsListView, inheriting the product-row helpers unchanged.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.PromotionProductsListView

interface PromotionProductsListPresenter : ProductPresenter<PromotionProductsListView>
