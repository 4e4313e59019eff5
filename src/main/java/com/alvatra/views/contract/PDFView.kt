/*
 * Extends BaseView with setting the total page count and jumping to a page.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView

interface PDFView : BaseView {
    fun setPageCount(count: Int)
    fun goToPage(page: Int)
}
