/*
 * Fixes BaseTreePresenter's view type to BaseTreeView and adds one argument-less click callback.
 */
package com.braretra.presenters.contract

import com.braretra.views.contract.BaseTreeView

interface CategoriesSubPresenter : BaseTreePresenter<BaseTreeView> {
    fun onCategoryClick()
}
