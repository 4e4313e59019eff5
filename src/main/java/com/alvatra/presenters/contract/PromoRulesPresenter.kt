/*
 * A ProductPresenter over PromoRulesView, inheriting the product-row helpers unchanged.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.PromoRulesView

interface PromoRulesPresenter : ProductPresenter<PromoRulesView>
