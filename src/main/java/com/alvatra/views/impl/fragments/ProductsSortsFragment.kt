/*
 * Bottom-sheet fragment for product sorts. onCreateView inflates the sorts layout and builds a
 * ProductsSortsAdapter whose callback sends each chosen Sort to onSortSelected.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.modules.products.databinding.FragmentSortsBinding
import com.alvatra.views.impl.adapters.ProductsSortsAdapter

internal class ProductsSortsFragment : BottomSheetFragment<BasePresenter<*>>(), BaseView {

    var binding: FragmentSortsBinding by AutoClearedValue(this)

    private var sortsAdapter: ProductsSortsAdapter? = null

    /**
     * This reads binding, so binding must be assigned before this is called.
     */
    override fun createContentView(): ViewGroup = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSortsBinding.inflate(inflater, container, false)

        // Kept nullable, so it stays null until onCreateView runs.
        sortsAdapter = ProductsSortsAdapter { sort -> onSortSelected(sort) }

        throw NullPointerException()
    }

    private fun onSortSelected(it: Sort) {
        it.type
        throw NullPointerException()
    }
}
