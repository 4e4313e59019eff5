/*
 * A ProductPresenter over PromoRuleProductsView, inheriting the product-row helpers unchanged.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.PromoRuleProductsView

interface PromoRuleProductsPresenter : ProductPresenter<PromoRuleProductsView>
