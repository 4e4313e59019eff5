/*
 * Declares a view contract whose only addition is one catalogs display callback.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface CatalogsListView : BaseView {
    fun showCatalogs()
}
