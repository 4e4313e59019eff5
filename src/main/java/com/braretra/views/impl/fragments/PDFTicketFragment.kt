/*
 * Shows ticket PDF pages in a list with a single retry button. It follows the invoice screen but
 * uses its own layout, its own adapter and the DOWNLOADED_PDF_TICKET result key. Pages and page
 * loading come from the presenter through the adapter's pages and getPage arguments. The presenter
 * drives redraws through showPage and setPageHeight and learns of download outcomes in
 * onDownloaded.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentPdfBinding
import com.braretra.presenters.contract.PDFPresenter
import com.braretra.views.contract.PDFView
import com.braretra.views.impl.adapters.PdfAdapter

class PDFTicketFragment : BaseZaldelinFragment<PDFPresenter>(), PDFView {

    private val bindingDelegate = autoCleared<FragmentPdfBinding>()
    private var binding: FragmentPdfBinding by bindingDelegate

    private lateinit var pdfAdapter: PdfAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before super.onCreateView, since getContentContainer hands out binding.root.
        binding = FragmentPdfBinding.inflate(inflater, container, false)
        with(binding) {
            button.setOnClickListener(::onRetryClick)
        }
        pdfAdapter = PdfAdapter(
            pages = presenter.pages,
            getPage = { presenter.goToPage(it) }
        )
        layoutManager = LinearLayoutManager(requireActivity())
        with(binding.recyclerView) {
            // The qualifier selects the fragment field, which the RecyclerView's layoutManager
            // would otherwise shadow inside with.
            layoutManager = this@PDFTicketFragment.layoutManager
            adapter = pdfAdapter
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun onRetryClick(view: View) = presenter.retry()

    private fun onDownloaded(requestKey: String, bundle: Bundle) {
        presenter.onLoadFinished(bundle.getBoolean("result"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's cleanup runs only after the base fragment's onDestroy has returned.
        presenter.onDestroy()
    }

    override fun showPage(page: Int) {
        // The non-null payload lets the adapter receive a partial-bind call for this single row.
        pdfAdapter.notifyItemChanged(page, true)
    }

    override fun setPageHeight(height: Int) {
        with(pdfAdapter) {
            setHeight(height)
            notifyDataSetChanged()
        }
    }

    override fun registerDownloadListener() {
        listenForResult(ScreenAction.Action.DOWNLOADED_PDF_TICKET, ::onDownloaded)
    }

    override fun getContentContainer(): ViewGroup = binding.root
}
