/*
 * View contract adding calls to show a page by number and set a page height.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView

interface PDFView : BaseView {
    fun showPage(page: Int)
    fun setPageHeight(height: Int)
}
