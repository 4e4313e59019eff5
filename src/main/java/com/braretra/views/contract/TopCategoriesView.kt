/*
 * View contract with two argument-less callbacks, one for progress and one for categories.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface TopCategoriesView : BaseView {

    fun showProgress()

    fun showCategories()
}
