/*
 * Contract for a PDF presenter. It receives a load result and supports retry and going to a page.
 * It exposes its pages as a list of Bitmaps and an optional action string, and has an explicit
 * onDestroy.
 */
package com.braretra.presenters.contract

import android.graphics.Bitmap
import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.views.contract.PDFView

interface PDFPresenter : BasePresenter<PDFView> {
    fun onLoadFinished(success: Boolean)
    fun retry()

    fun goToPage(page: Int)
    val pages: List<@JvmSuppressWildcards Bitmap>

    /**
     * Nullable, so callers must handle the case where there is no action.
     */
    val action: String?

    fun onDestroy()
}
