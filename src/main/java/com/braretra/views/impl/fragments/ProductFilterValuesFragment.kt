/*
 * Shows a filter's values in a list and lets the user clear, apply or cancel the selection through
 * the presenter. The adapter is filled from presenter.filter.values when the view is created.
 * Clear changes the selected flags on that same presenter list and notifies the adapter only for
 * the rows that may have changed.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentProductFilterValuesBinding
import com.braretra.presenters.contract.ProductFilterValuesPresenter
import com.braretra.views.contract.HeaderView
import com.braretra.views.contract.ProductFilterValuesView
import com.braretra.views.impl.adapters.ProductFilterValuesAdapter

class ProductFilterValuesFragment : BaseZaldelinFragment<ProductFilterValuesPresenter>(),
	ProductFilterValuesView, HeaderView.ActionClearListener {

	private var binding: FragmentProductFilterValuesBinding by autoCleared()
	private lateinit var filterValuesAdapter: ProductFilterValuesAdapter

	override fun onClearClick() {
		// Stays -1 unless some value was selected, which lets the method skip notifying the
		// adapter entirely.
		var firstIndexChecked = -1
		presenter.filter.values.forEachIndexed { index, filterValue ->
			if (filterValue.selected) {
				filterValue.selected = false
				if (firstIndexChecked == -1) {
					firstIndexChecked = index
				}
			}
		}

		if (firstIndexChecked == -1) return
		// Refreshes rows from the first cleared one to the end of the list. For example, with 5
		// values and 1 and 3 selected, 4 rows starting at index 1 are refreshed. The payload true
		// is passed to the adapter's partial bind.
		filterValuesAdapter.notifyItemRangeChanged(firstIndexChecked, presenter.filter.values.size - firstIndexChecked, true)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentProductFilterValuesBinding.inflate(inflater, container, false)
		binding.cancel.setOnClickListener { presenter.cancel() }
		binding.select.setOnClickListener { presenter.onApply() }

		filterValuesAdapter = ProductFilterValuesAdapter()
		filterValuesAdapter.setData(presenter.filter.values)

		with(binding.recycleView){
			layoutManager = LinearLayoutManager(requireActivity())
			// ConcatAdapter places the padding row after the filter values.
			adapter = ConcatAdapter(filterValuesAdapter, PaddingAdapter(24))
		}

		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun getContainer(): ViewGroup = binding.root
}
