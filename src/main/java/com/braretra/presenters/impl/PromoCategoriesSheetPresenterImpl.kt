/*
 * Backs a promo-category sheet that openSheet shows as an overlay. loadData asks the view to draw
 * the list exposed through categories, and picking one sends its type code back as a result keyed
 * PROMO_CATEGORY.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.presenters.contract.NavigationPresenter
import com.zaldelin.arch.presenters.impl.BasePresenterImpl
import com.braretra.presenters.contract.PromoCategoriesSheetPresenter
import com.braretra.views.contract.PromoCategoriesSheetView
import com.braretra.views.impl.fragments.PromoCategoriesSheetFragment

class PromoCategoriesSheetPresenterImpl(private var promoCategories: List<Any>) : BasePresenterImpl<PromoCategoriesSheetView>(),
    PromoCategoriesSheetPresenter {

    fun openSheet(navigation: NavigationPresenter) {
        navigation.showOverlay(PromoCategoriesSheetFragment().withPresenter(this))
    }

    override fun loadData(initializing: Boolean) {
        view.showCategories()
    }

    override val categories: List<Any> get() = promoCategories

    /**
     * The type code is passed on unchanged, and the presenter keeps no record of which category
     * was selected.
     */
    override fun selectCategory(typeCode: String) {
        view.sendResult("PROMO_CATEGORY", typeCode)
    }
}
