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
import com.alvatra.views.contract.PDFView
import com.alvatra.views.impl.adapters.PdfAdapter

class PDFTicketFragment : BaseExpertFragment<PDFPresenter>(), PDFView {

    private var binding: FragmentPdfBinding by AutoClearedValue(this)
    private lateinit var pdfAdapter: PdfAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private fun onDownloadClick(view: View) {
        presenter.onDownloadClicked()
    }

    private fun onPdfTicketResult(requestKey: String, result: Bundle) {
        // Bundle.getBoolean yields false when the key is absent, so a missing result is passed on
        // as false.
        presenter.onDownloadResult(result.getBoolean("result"))
    }

    private fun onPageSelected(page: Int) {
        presenter.onPageChanged(page)
    }

    override fun setItemHeight(itemHeight: Int) {
        pdfAdapter.setHeight(itemHeight)
        // Height affects every row, so all bound rows are rebound; setHeight alone does not redraw
        // them.
        pdfAdapter.notifyDataSetChanged()
    }

    override fun registerDownloadListener() {
        setResultListener(action = ScreenAction.Action.DOWNLOADED_PDF_TICKET) { requestKey, result ->
            onPdfTicketResult(requestKey, result)
        }
    }

    override val container: ViewGroup get() = binding.root
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container reads binding, so it is assigned before super.onCreateView runs.
        binding = FragmentPdfBinding.inflate(inflater, container, false)
        binding.downloadButton.setOnClickListener { onDownloadClick(it) }
        pdfAdapter = PdfAdapter(
            data = presenter.pages,
            callback = ::onPageSelected
        )
        layoutManager = LinearLayoutManager(requireActivity())
        binding.pagesList.apply {
            // Qualified because inside apply, layoutManager means the RecyclerView's own property.
            layoutManager = this@PDFTicketFragment.layoutManager
            adapter = pdfAdapter
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun highlightPage(position: Int) {
        // The true payload lets the adapter refresh just the highlight instead of fully rebinding
        // the row.
        pdfAdapter.notifyItemChanged(position, true)
    }
}
