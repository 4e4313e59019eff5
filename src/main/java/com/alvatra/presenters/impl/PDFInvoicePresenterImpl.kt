/*
 * Presents a payment's invoice PDF in a PDFInvoiceFragment, using a 32 dp page margin converted to
 * pixels.
 */
package com.alvatra.presenters.impl

import com.alvatra.arch.views.impl.utils.dpToPx
import com.alvatra.models.contract.data.gate.PaymentOnline
import com.alvatra.views.contract.PDFView
import com.alvatra.views.impl.fragments.PDFInvoiceFragment
import com.zaldelin.R

class PDFInvoicePresenterImpl(private val payment: PaymentOnline, private val orderNumber: String?) : BasePDFPresenterImpl() {

    private val padding = dpToPx(32f).toInt()


    override val uriString: String?
        get() = payment.url
    override val action: String
        get() = "DOWNLOADED_PDF"

    public fun createView(): PDFView {
        val pdfFragment = PDFInvoiceFragment()
        pdfFragment.setPresenter(this)

        return pdfFragment
    }

    override val fileName: String?
        get() {
            // Each name ends in the current time in milliseconds, so repeat downloads get distinct
            // files. With an order number the name is the pay title, number, amount, time and
            // .pdf; otherwise it is the refill title, amount and time. A null amount leaves an
            // empty slot.
            var text = System.currentTimeMillis()
            orderNumber?.let {
                return "${getString(R.string.title_pay_order)} $orderNumber ${payment.totalToPayWithCommission?.correctedValue ?: ""} $text.pdf"
            }

            return "${getString(R.string.title_refill)} ${payment.totalToPayWithCommission?.correctedValue ?: ""} $text.pdf"
        }

    override val pageMargin: Int
        get() = padding
}
