/*
 * Fills the promotion category sheet: when it becomes interactive, the categories assigned
 * beforehand are submitted to the fragment's adapter. The view must be a
 * PromoCategoriesSheetFragment, or the cast throws.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.models.contract.data.gate.UpsalePromotionSummary
import com.alvatra.presenters.contract.PromoCategoriesSheetPresenter
import com.alvatra.views.contract.PromoCategoriesSheetView
import com.alvatra.views.impl.fragments.PromoCategoriesSheetFragment

class PromoCategoriesSheetPresenterImpl : BasePresenterImpl<PromoCategoriesSheetView>(), PromoCategoriesSheetPresenter {

    /**
     * Null until a caller assigns it and passed to the adapter as it stands.
     */
    var categories: ArrayList<UpsalePromotionSummary>? = null

    override fun setInteractive(interactive: Boolean) {
        (view as PromoCategoriesSheetFragment).apply {
            categoriesAdapter.submitListWithCallback(this@PromoCategoriesSheetPresenterImpl.categories) {}
        }
    }
}
