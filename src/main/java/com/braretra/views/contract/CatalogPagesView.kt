/*
 * Declares paged-catalog callbacks for refreshing, loading show/hide, empty, content and page
 * errors; the loading pair lets callers hide what they showed.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface CatalogPagesView : BaseView {
    fun setRefreshing(isShow: Boolean)
    fun showEmpty()
    fun showContent()
    fun showLoading()
    fun hideLoading()
    fun showPagesError()
}
