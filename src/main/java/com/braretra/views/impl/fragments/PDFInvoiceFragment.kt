/*
 * Renders invoice pages in a vertical list and wires a back button, a retry button and a
 * download-result listener to the presenter. The adapter reads pages from presenter.pages and
 * requests a page through goToPage. The presenter then calls showPage to rebind one row, or
 * setPageHeight to resize every row. Download results arrive under the DOWNLOADED_PDF key once
 * registerDownloadListener has been called.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction
import com.braretra.modules.payment.databinding.FragmentPdfInvoiceBinding
import com.braretra.presenters.contract.PDFPresenter
import com.braretra.views.contract.PDFView
import com.braretra.views.impl.adapters.PdfInvoiceAdapter

class PDFInvoiceFragment : BaseZaldelinFragment<PDFPresenter>(), PDFView {

    private val bindingDelegate = autoCleared<FragmentPdfInvoiceBinding>()
    private var binding: FragmentPdfInvoiceBinding by bindingDelegate

    private lateinit var pdfAdapter: PdfInvoiceAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPdfInvoiceBinding.inflate(inflater, container, false)
        binding.firstImage.setOnClickListener(::onBackClick)
        binding.secondImage.setOnClickListener(::onRetryClick)
        pdfAdapter = PdfInvoiceAdapter(
            pages = presenter.pages,
            getPage = { presenter.goToPage(it) }
        )
        layoutManager = LinearLayoutManager(requireActivity())
        with(binding.recyclerView) {
            // Qualified because, inside with(recyclerView), a bare layoutManager resolves to the
            // RecyclerView's own property.
            layoutManager = this@PDFInvoiceFragment.layoutManager
            adapter = pdfAdapter
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun onBackClick(view: View) = navigationPresenter.back()

    private fun onRetryClick(view: View) = presenter.retry()

    private fun onDownloaded(requestKey: String, bundle: Bundle) {
        // Bundle.getBoolean returns false when "result" is absent, so a missing flag is reported
        // to the presenter as false.
        presenter.onLoadFinished(bundle.getBoolean("result"))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun showPage(page: Int) {
        // The payload true asks the adapter for a partial bind of just this page rather than a
        // full rebind.
        pdfAdapter.notifyItemChanged(page, true)
    }

    override fun setPageHeight(height: Int) {
        with(pdfAdapter) {
            setHeight(height)
            // Every row's size depends on the height, so the whole list is rebound.
            notifyDataSetChanged()
        }
    }

    override fun registerDownloadListener() {
        listenForResult(ScreenAction.Action.DOWNLOADED_PDF, ::onDownloaded)
    }

    override fun getContentContainer(): ViewGroup = binding.root
}
