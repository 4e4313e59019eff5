/*
 * Shows an invoice PDF page by page in a RecyclerView, with a back arrow and a share button. The
 * bitmap list comes from the presenter, or is created and stored on it, and PdfInvoiceAdapter
 * renders from that same list. A DOWNLOADED_PDF result triggers loading, and goToPage and
 * setPageCount forward into the adapter. onDestroy releases the list and closes the presenter's
 * renderer.
 */
package com.alvatra.views.impl.fragments

import unnamed.CallbackDispatcher
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.payment.databinding.FragmentPdfInvoiceBinding
import com.alvatra.presenters.contract.PDFPresenter
import com.alvatra.presenters.impl.BasePDFPresenterImpl
import com.alvatra.views.contract.PDFView
import com.alvatra.views.impl.adapters.PdfInvoiceAdapter

class PDFInvoiceFragment : BaseExpertFragment<PDFPresenter>(), PDFView {
    private var binding: FragmentPdfInvoiceBinding by AutoClearedValue(this)
    private lateinit var pdfAdapter : PdfInvoiceAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPdfInvoiceBinding.inflate(inflater, container, false)

        // baseActivity!! means the click requires an attached base activity.
        binding.ivArrowBack.setOnClickListener { baseActivity!!.back() }
        binding.ivShare.setOnClickListener { (requirePresenter() as BasePDFPresenterImpl).sharePdf() }

        val presenter = requirePresenter() as BasePDFPresenterImpl
        // Only a missing list is replaced. also applies to the new empty list alone, which is then
        // stored on the presenter.
        val images = presenter.pageBitmaps ?: arrayListOf<Bitmap?>()
            .also { presenter.pageBitmaps = it }

        pdfAdapter = PdfInvoiceAdapter(images, CallbackDispatcher(28, this))

        layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPdf.run {
            layoutManager = this@PDFInvoiceFragment.layoutManager
            adapter = pdfAdapter
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (requirePresenter() as BasePDFPresenterImpl).run {
            // Nulling the list lets the next view creation build a fresh one. The renderer, if
            // present, is closed afterwards.
            pageBitmaps = null
            pdfRenderer?.close()
        }
    }

    override fun goToPage(page: Int) {
        // Rebinds all rows after storing page in pageHeight.
        pdfAdapter.pageHeight = page
        pdfAdapter.notifyDataSetChanged()
    }

    override fun setPageCount(count: Int) {
        // Rebinds one row, at position count, with payload true.
        pdfAdapter.notifyItemChanged(count, true)
    }

    /** The downloaded file is opened once the download reports success. */
    override fun onBeforePrepare() {
        // loadFile receives the bundle's "result" flag, which is false when the key is absent.
        registerResultListener(ScreenAction.Action.DOWNLOADED_PDF) {
            (requirePresenter() as BasePDFPresenterImpl).loadFile(it.getBoolean("result"))
        }
    }
}
