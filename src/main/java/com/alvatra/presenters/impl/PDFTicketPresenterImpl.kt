package com.alvatra.presenters.impl

import com.alvatra.modules.base.R
import com.alvatra.views.contract.PDFView
import com.alvatra.views.impl.fragments.PDFTicketFragment

class PDFTicketPresenterImpl(override val url: String) :
    BasePDFPresenterImpl() {

    override val pageNumber: Int = 0
    override val action: String = "DOWNLOADED_PDF_TICKET"

    override fun onViewReady(initializing: Boolean) {
        getView().getNavigationPresenter().showNavigationBar(false)
        getView().getNavigationPresenter().getHeader().setTitle(getString(R.string.pdf_ticket_title))
        // The header and bar are set up before the base PDF handling runs.
        super.onViewReady(initializing)
    }

    override fun createPdfView(): PDFView {
        val fragment = PDFTicketFragment()
        fragment.withPresenter(this)
        return fragment
    }

    override fun buildFileName(): String {
        // The millisecond suffix gives each download a distinct file name, such as
        // "<title>_<millis>.pdf".
        val millis = System.currentTimeMillis()
        return getString(R.string.pdf_ticket_title) + "_$millis.pdf"
    }
}
