/*
 * Sets up BasePDFPresenterImpl for a ticket PDF at a given URL, with no horizontal margin and a
 * file name built from a string resource and the current time in milliseconds.
 */
package com.braretra.presenters.impl

import com.braretra.R
import com.braretra.views.contract.PDFView
import com.braretra.views.impl.fragments.PDFTicketFragment

class PDFTicketPresenterImpl(private val url: String): BasePDFPresenterImpl() {

    override val action = "DOWNLOADED_PDF_TICKET"

    private var padding = 0
    override val documentUrl get() = url
    override val horizontalMargin get() = padding

    override fun getFileName(): String {
        val systemTime = System.currentTimeMillis()
        return getString(R.string.O0) + "_" + systemTime + ".pdf"
    }

    override fun getPdfView(): PDFView {
        return PDFTicketFragment().also { it.withPresenter(this) }
    }

    override fun loadData(initializing: Boolean) {

        view().mainView().setSearchVisible(false)
        view().mainView().header().setTitle(getString(R.string.O0))

        // The base class's loading runs only after the header title and the search visibility have
        // been set.
        super.loadData(initializing)
    }
}
