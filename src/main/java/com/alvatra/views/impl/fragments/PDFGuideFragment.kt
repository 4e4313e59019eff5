/*
 * Shows a PDF as a list of page bitmaps that the presenter holds. Because the presenter keeps the
 * list, pages outlive view recreation until onDestroy drops them and closes the renderer. The
 * adapter asks the presenter for missing pages. The presenter answers through setPageCount and
 * goToPage, which redraw one row or all rows. Loading starts when the download result listener
 * fires.
 */
package com.alvatra.views.impl.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentPdfBinding
import com.alvatra.presenters.contract.PDFPresenter
import com.alvatra.presenters.impl.BasePDFPresenterImpl
import com.alvatra.views.contract.PDFView
import com.alvatra.views.impl.adapters.PdfAdapter

class PDFGuideFragment: BaseExpertFragment<PDFPresenter>(), PDFView {
    private var binding: FragmentPdfBinding by AutoClearedValue(this)

    private lateinit var pdfAdapter: PdfAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPdfBinding.inflate(inflater, container, false)

        binding.bShare.setOnClickListener { (presenter as BasePDFPresenterImpl).sharePdf() }

        val presenterImpl = presenter as BasePDFPresenterImpl
        // Reuses the presenter's list if present, otherwise creates one and stores it there, so
        // adapter and presenter share the same list.
        val pages = presenterImpl.pageBitmaps ?: arrayListOf<Bitmap?>().also { presenterImpl.pageBitmaps = it }
        pdfAdapter = PdfAdapter(pages) { presenterImpl.requestBitmap(it) }

        layoutManager = LinearLayoutManager(requireActivity())

        binding.rvPdf.apply {
            // Qualified to pick the fragment's field rather than the RecyclerView's own
            // layoutManager property inside apply.
            layoutManager = this@PDFGuideFragment.layoutManager
            adapter = pdfAdapter
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as BasePDFPresenterImpl).apply {
            // Clearing the list lets the next fragment start with a fresh one in onCreateView.
            pageBitmaps = null
            // The renderer is nullable, so closing is skipped when none was opened.
            pdfRenderer?.close()
        }
    }

    /** The rendered page is redrawn; the payload spares the rest of the row. */
    override fun setPageCount(count: Int) = pdfAdapter.notifyItemChanged(count, true)

    /** The page height applies to every row, so all of them are redrawn. */
    override fun goToPage(page: Int) {
        pdfAdapter.pageHeight = page
        pdfAdapter.notifyDataSetChanged()
    }

    /** The downloaded file is opened once the download reports success. */
    override fun onBeforePrepare() {
        // loadFile receives the result flag as is, so it is also called when the download reports
        // false.
        registerResultListener(ScreenAction.Action.DOWNLOADED_PDF_GUIDE) {
            (presenter as BasePDFPresenterImpl).loadFile(it.getBoolean("result"))
        }
    }

    /**
     * Reads binding, so it is usable only after onCreateView has assigned it.
     */
    override val container get() = binding.root
}
