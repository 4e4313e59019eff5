package com.alvatra.views.impl.fragments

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

        binding.bShare.setOnClickListener {
            requestDownload()
        }

        val presenterImpl = presenter as BasePDFPresenterImpl
        // The adapter shares the presenter's list. onDestroy nulls it, so a recreated fragment
        // starts with a fresh list.
        if (presenterImpl.mPages == null) presenterImpl.mPages = arrayListOf()
        pdfAdapter = PdfAdapter(presenterImpl.mPages!!) {
            setSelectedIndex(it)
            (presenter as BasePDFPresenterImpl).setPage(it)
        }

        layoutManager = LinearLayoutManager(requireActivity())

        binding.rvPdf.apply {
            layoutManager = this@PDFGuideFragment.layoutManager
            adapter = pdfAdapter
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as BasePDFPresenterImpl).apply {
            // Drops the pages and closes the renderer together, so the next view builds both
            // again.
            mPages = null
            mRenderer?.close()
        }
    }

    /**
     * The payload lets the adapter rebind only what changed instead of redrawing the whole row.
     */
    override fun refreshItem(index: Int) { pdfAdapter.notifyItemChanged(index, true) }
    override fun setSelectedIndex(index: Int) {
        pdfAdapter.selectedIndex = index
        // A full refresh also redraws the previously selected row.
        pdfAdapter.notifyDataSetChanged()
    }
    override fun requestDownload() {
        ScreenAction.Action.DOWNLOADED_PDF_GUIDE.onClick {
            (presenter as BasePDFPresenterImpl).downloadPDF()
        }
    }

    /**
     * Reads the binding, so it is valid only while the view exists.
     */
    override val container get() = binding.root
}
