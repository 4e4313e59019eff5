/*
 * A ProductPresenter over SplitView, inheriting the product-row helpers unchanged.
 */
package com.alvatra.presenters.contract

import com.alvatra.views.contract.SplitView

interface SplitPresenter : ProductPresenter<SplitView>
