/*
 * Bottom sheet that lists a catalog's chapters below a table-of-contents title. onCreateView
 * inflates the binding, builds a title adapter and a chapter adapter from the presenter's
 * chapters, joins them on the list and then hands over to the base class. Choosing a chapter
 * publishes its page number as a result and goes back. createContentView returns the binding root,
 * so it relies on the binding having been set first.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.ItemSimpleListBinding
import com.alvatra.presenters.contract.CatalogChaptersSheetPresenter
import com.alvatra.presenters.impl.CatalogChaptersSheetPresenterImpl
import com.alvatra.views.contract.CatalogChaptersSheetView
import com.alvatra.views.impl.adapters.CatalogChapterAdapter
import com.alvatra.views.impl.adapters.singles.TitlePaddingAdapter
import com.zaldelin.R
import unnamed.DefaultValueSupplier2
import unnamed.setupConcatAdapter

class CatalogChaptersSheetFragment : BottomSheetFragment<CatalogChaptersSheetPresenter>(),
    CatalogChaptersSheetView {

    private var binding: ItemSimpleListBinding by AutoClearedValue(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before super.onCreateView at the end, so createContentView has a binding to
        // return if the base class calls it from there.
        val binding = ItemSimpleListBinding.inflate(inflater, container)
        this.binding = binding

        val adapters = mutableListOf<RecyclerView.Adapter<*>>()
        adapters += TitlePaddingAdapter(getString(R.string.label_table_of_contents)!!)
        // A chapter sends its page number to the catalog pages screen (CATALOG_CONTENT_PAGE,
        // "result") and closes the sheet.
        val catalogAdapter = CatalogChapterAdapter { chapter ->
            publishResult(bundleOf("result" to chapter.pageNo), ScreenAction.Action.CATALOG_CONTENT_PAGE.name)
            baseActivity?.back()
        }
        // Requires a CatalogChaptersSheetPresenterImpl presenter; its chapters list is what the
        // sheet shows.
        catalogAdapter.submitListWithCallback((presenter as CatalogChaptersSheetPresenterImpl).chapters, DefaultValueSupplier2(7))
        adapters += catalogAdapter
        // The title row comes first, then the chapters, in one vertical list.
        binding.list.setupConcatAdapter(LinearLayoutManager(binding.list.context), adapters)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createContentView(): ViewGroup {
        return binding.root
    }
}
