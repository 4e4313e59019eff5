/*
 * Bottom sheet that lists the presenter's sorts in a RecyclerView. A tap sends the chosen Sort to
 * the activity's content fragment and then goes back. onCreateView builds the adapter and list,
 * and createContentView hands the binding root to the base sheet.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.modules.products.databinding.FragmentSortsBinding
import com.alvatra.presenters.contract.SortsPresenter
import com.alvatra.presenters.impl.SortsPresenterImpl
import com.alvatra.views.contract.SortListener
import com.alvatra.views.contract.SortsView
import com.alvatra.views.impl.adapters.SortsAdapter

class SortsFragment: BottomSheetFragment<SortsPresenter>(), SortsView {
    private val bindingHolder = AutoClearedValue<FragmentSortsBinding>(this)
    private var binding by bindingHolder
    /**
     * Rebuilt on each onCreateView, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sortAdapter: SortsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSortsBinding.inflate(inflater, container, false)

        // The picked sort goes to the screen under this sheet (a SortListener), then the sheet
        // closes.
        sortAdapter = SortsAdapter { sort ->
            (baseActivity?.contentFragment as? SortListener)?.onSortChanged(sort)
            // Both calls are null-safe, so with no activity or no SortListener the pick is dropped
            // without an error.
            baseActivity?.back()
        }

        // filterIsInstance keeps only Sort entries. For example, two Sorts and one other item give
        // two rows. The completion callback does nothing.
        sortAdapter.submitListWithCallback((presenter as SortsPresenterImpl).sorts.filterIsInstance<Sort>()) {}
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = sortAdapter
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Returns the root inflated in onCreateView, so this must not be called before it.
     */
    override fun createContentView(): ViewGroup = binding.root
}
