/*
 * Displays a PDF as a scrolling list of page bitmaps. onCreateView takes the bitmap list from the
 * presenter, or creates one and stores it there, then hands it to PdfAdapter, so presenter and
 * adapter share one list. The presenter loads the file when a DOWNLOADED_PDF_EDU result arrives,
 * and goToPage and setPageCount push changes into the adapter. onDestroy drops the shared list and
 * closes the presenter's renderer.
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
import com.alvatra.modules.expert.databinding.FragmentPdfBinding
import com.alvatra.presenters.contract.PDFPresenter
import com.alvatra.presenters.impl.BasePDFPresenterImpl
import com.alvatra.views.contract.PDFView
import com.alvatra.views.impl.adapters.PdfAdapter

class PDFEduFragment : BaseExpertFragment<PDFPresenter>(), PDFView {
    private var binding: FragmentPdfBinding by AutoClearedValue(this)
    private lateinit var pdfAdapter : PdfAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override val container: ViewGroup get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPdfBinding.inflate(inflater, container, false)

        binding.bShare.setOnClickListener { (requirePresenter() as BasePDFPresenterImpl).sharePdf() }

        val presenter = requirePresenter() as BasePDFPresenterImpl
        // also binds only to the new list, so the presenter is assigned a list only when it had
        // none.
        val images = presenter.pageBitmaps ?: arrayListOf<Bitmap?>()
            .also { presenter.pageBitmaps = it }

        pdfAdapter = PdfAdapter(images, CallbackDispatcher(27, this))

        layoutManager = LinearLayoutManager(requireActivity())
        binding.rvPdf.run {
            layoutManager = this@PDFEduFragment.layoutManager
            adapter = pdfAdapter
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (requirePresenter() as BasePDFPresenterImpl).run {
            // With the list nulled, the next onCreateView starts from a fresh empty one.
            pageBitmaps = null
            pdfRenderer?.close()
        }
    }

    override fun goToPage(page: Int) {
        // Stores the value as pageHeight and rebinds every row.
        pdfAdapter.pageHeight = page
        pdfAdapter.notifyDataSetChanged()
    }

    override fun setPageCount(count: Int) {
        // count is used as the adapter position to rebind, with payload true.
        pdfAdapter.notifyItemChanged(count, true)
    }

    /** The downloaded file is opened once the download reports success. */
    override fun onBeforePrepare() {
        // Passes the bundle's "result" boolean to loadFile; a missing key reads as false.
        registerResultListener(ScreenAction.Action.DOWNLOADED_PDF_EDU) {
            (requirePresenter() as BasePDFPresenterImpl).loadFile(it.getBoolean("result"))
        }
    }
}
