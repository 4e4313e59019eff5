/*
 * A ProductPresenter over KitView, so it inherits tabIndex, maxQuantity and the product-row
 * helpers.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.KitView

interface KitPresenter : ProductPresenter<KitView>
