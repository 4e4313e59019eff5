/*
 * Shows the values of one product filter as a selectable list, with cancel and select buttons
 * below it. The values come from the presenter's current filter: the adapter is filled with them
 * in onCreateView, and the header's clear action later changes those same objects directly.
 * Because onClear edits the items in place, it has to notify the adapter by position afterwards.
 * The binding must be set before super.onCreateView runs, since container reads it.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.ProductFilterValue
import com.alvatra.modules.products.databinding.FragmentProductFilterValuesBinding
import com.alvatra.presenters.contract.ProductFilterValuesPresenter
import com.alvatra.presenters.impl.ProductFilterValuesPresenterImpl
import com.alvatra.views.contract.HeaderView
import com.alvatra.views.contract.ProductFilterValuesView
import com.alvatra.views.impl.adapters.ProductFilterValuesAdapter
import unnamed.FilterValuesClickListener

class ProductFilterValuesFragment : BaseExpertFragment<ProductFilterValuesPresenter>(), ProductFilterValuesView,
    HeaderView.ActionClearListener {

    /**
     * Assigned in onCreateView, so onClear only works after the view has been created.
     */
    private lateinit var filterValuesAdapter: ProductFilterValuesAdapter

    private var binding: FragmentProductFilterValuesBinding by AutoClearedValue(this)

    override val container: ViewGroup get() = binding.root

    /**
     * The cast throws if the presenter is any other ProductFilterValuesPresenter implementation.
     */
    private val impl get() = requirePresenter() as ProductFilterValuesPresenterImpl

    /**
     * Deselect all values and refresh items starting from the first deselected one.
     */
    override fun onClear() {
        // -1 means that no selected value has been found yet.
        var startPosition: Int = -1

        impl.filter.values.forEachIndexed { index: Int, productFilterValue: ProductFilterValue ->
            if (productFilterValue.selected) {
                // Keeps only the first selected index. For example, with values selected at 2 and
                // 5 out of 8, startPosition stays 2.
                startPosition =
                    if (startPosition == -1)
                        index else
                        startPosition

                productFilterValue.selected = false
            }
        }

        // If nothing was selected, nothing changed, so there is nothing to redraw.
        if (startPosition == -1)
            return

        // The range runs from the first deselected value to the end of the list, not to the last
        // deselected one. With start 2 and 8 values it covers 6 items. A non-null payload is
        // passed so the adapter can do a partial bind.
        filterValuesAdapter.notifyItemRangeChanged(
            startPosition,
            impl.filter.values.size - startPosition,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductFilterValuesBinding.inflate(inflater, container, false)

        // Cancel goes back, select publishes the chosen values (FilterValuesClickListener modes 0
        // and 1).
        binding.cancel.setOnClickListener(FilterValuesClickListener(this, 0))
        binding.select.setOnClickListener(FilterValuesClickListener(this, 1))

        filterValuesAdapter = ProductFilterValuesAdapter(
            ProductFilterValuesAdapter.CurrentCallback()
        ).also {
            it.submitListWithCallback(
                impl.filter.values
            )
        }

        binding.recycleView.also {
            it.layoutManager = LinearLayoutManager(
                requireActivity()
            )

            // The value rows come first, so adapter positions 0 to n-1 match the indexes onClear
            // uses into impl.filter.values.
            it.adapter = ConcatAdapter(
                filterValuesAdapter,
                PaddingAdapter(
                    24,
                    24
                )
            )
        }

        // Binding is assigned before super.onCreateView because container returns
        // binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
