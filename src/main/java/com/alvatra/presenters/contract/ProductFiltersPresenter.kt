/*
 * Narrows BasePresenter to ProductFiltersView without adding any members.
 */
package com.alvatra.presenters.contract

import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.views.contract.ProductFiltersView

interface ProductFiltersPresenter : BasePresenter<ProductFiltersView>
