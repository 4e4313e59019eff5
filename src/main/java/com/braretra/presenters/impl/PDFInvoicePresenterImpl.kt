/*
 * Supplies invoice settings to BasePDFPresenterImpl: the URL from the online payment, a horizontal
 * margin of 32 dp, a file name, and the fragment that displays the PDF.
 */
package com.braretra.presenters.impl

import com.zaldelin.arch.views.impl.utils.dpToPxInt
import com.braretra.models.contract.data.gate.PaymentOnline
import com.braretra.modules.base.R
import com.braretra.views.contract.PDFView
import com.braretra.views.impl.fragments.PDFInvoiceFragment

class PDFInvoicePresenterImpl(
    private val paymentOnline: PaymentOnline,
    private val orderId: String?

): BasePDFPresenterImpl() {

    override val action = "DOWNLOADED_PDF"

    private val padding = 32.dpToPxInt()
    override val documentUrl get() = paymentOnline.url
    override val horizontalMargin get() = padding

    override fun getFileName(): String {

        val systemTime = System.currentTimeMillis()
        // A missing total becomes an empty string, which leaves two adjacent spaces in the name.
        // For example, order "123", sum "45.00" and time 1700000000000 give "<prefix> 123 45.00
        // 1700000000000.pdf".
        val sum = paymentOnline.totalToPayWithCommission?.correctedValue ?: ""

        return if (orderId != null) {
            getString(R.string.a6) + " " + orderId + " " + sum + " " + systemTime + ".pdf"
        }
        else {
            getString(R.string.d6) + " " + sum + " " + systemTime + ".pdf"
        }
    }

    override fun getPdfView(): PDFView {
        return PDFInvoiceFragment().also { it.withPresenter(this) }
    }
}
