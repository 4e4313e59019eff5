/*
 * Shows a PDF as a vertical list of page bitmaps owned by the presenter, which it casts to
 * BasePDFPresenterImpl. onCreateView shares the presenter's pageBitmaps list with PdfAdapter, and
 * the adapter's callback asks the presenter for bitmaps. Presenter calls to setPageCount and
 * goToPage then refresh the adapter. onBeforePrepare ties the download result to loadFile, and
 * onDestroy drops the list and closes the renderer.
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

class PDFTicketFragment : BaseExpertFragment<PDFPresenter>(), PDFView {

    private var binding: FragmentPdfBinding by AutoClearedValue(this)
    private lateinit var pdfAdapter: PdfAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override val container: ViewGroup get() = binding.root
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container reads binding, so it is assigned before super.onCreateView runs.
        binding = FragmentPdfBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the presenter is any other PDFPresenter implementation.
        val presenterImpl = presenter as BasePDFPresenterImpl
        binding.downloadButton.setOnClickListener { presenterImpl.sharePdf() }
        // An existing list is reused, so a recreated view shows pages the presenter already holds.
        // Otherwise a new empty list is stored on the presenter, so the adapter and presenter
        // share one instance.
        val pages = presenterImpl.pageBitmaps ?: arrayListOf<Bitmap?>().also { presenterImpl.pageBitmaps = it }
        // The adapter's callback argument is passed straight to the presenter's requestBitmap.
        pdfAdapter = PdfAdapter(pages) { presenterImpl.requestBitmap(it) }
        layoutManager = LinearLayoutManager(requireActivity())
        binding.pagesList.apply {
            // The label is needed because inside apply a bare layoutManager means the
            // RecyclerView's own property.
            layoutManager = this@PDFTicketFragment.layoutManager
            adapter = pdfAdapter
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as BasePDFPresenterImpl).apply {
            // This runs in onDestroy, not onDestroyView, so the shared list outlives individual
            // views. The renderer is closed only if one exists.
            pageBitmaps = null
            pdfRenderer?.close()
        }
    }

    /** The rendered page is redrawn; the payload lets the adapter refresh just that row. */
    override fun setPageCount(count: Int) = pdfAdapter.notifyItemChanged(count, true)

    /** The page height applies to every row, so all bound rows are rebound. */
    override fun goToPage(page: Int) {
        pdfAdapter.pageHeight = page
        pdfAdapter.notifyDataSetChanged()
    }

    /** The downloaded file is opened once the download reports success. */
    override fun onBeforePrepare() {
        registerResultListener(ScreenAction.Action.DOWNLOADED_PDF_TICKET) {
            presenterImpl().loadFile(it.getBoolean("result"))
        }
    }

    private fun presenterImpl() = presenter as BasePDFPresenterImpl
}
