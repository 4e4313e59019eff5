/*
 * Shows a PDF ticket from a URL through the shared PDF presenter base. Each activation hides
 * navigation and titles the header before the base class runs. The saved file name is rebuilt on
 * every read from the title and the current time.
 */
package com.alvatra.presenters.impl

import com.alvatra.modules.base.R
import com.alvatra.views.contract.PDFView
import com.alvatra.views.impl.fragments.PDFTicketFragment
import com.alvatra.views.contract.setTitle

class PDFTicketPresenterImpl(val url: String) :
    BasePDFPresenterImpl() {

    override val uriString: String? get() = url
    val pageNumber: Int = 0
    override val action: String = "DOWNLOADED_PDF_TICKET"

    override fun setInteractive(initializing: Boolean) {
        navigationPresenter.setNavigationVisible(false)
        navigationPresenter.headerView.setTitle(getString(R.string.pdf_ticket_title))
        super.setInteractive(initializing)
    }

    fun createPdfView(): PDFView {
        val fragment = PDFTicketFragment()
        fragment.setPresenter(this)
        return fragment
    }

    override val fileName: String? get() {
        val millis = System.currentTimeMillis()
        // Example: the title Ticket at 1700000000000 ms gives Ticket_1700000000000.pdf, so reads
        // in different milliseconds give different names.
        return getString(R.string.pdf_ticket_title) + "_$millis.pdf"
    }
}
