/*
 * Bottom-sheet fragment that lists the presenter's promo categories and hands the picked one back
 * to the presenter. onCreateView inflates the binding, wires the adapter and list, then calls the
 * superclass, which gets its container from the binding root. showCategories later refills the
 * list from presenter.categories.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.R
import com.braretra.databinding.FragmentPromoCategoriesSheetBinding
import com.braretra.presenters.contract.PromoCategoriesSheetPresenter
import com.braretra.views.contract.PromoCategoriesSheetView
import com.braretra.views.impl.adapters.PromoCategoriesAdapter

class PromoCategoriesSheetFragment :
    BottomSheetFragment<PromoCategoriesSheetPresenter>(),
    PromoCategoriesSheetView {
    override val isDraggable: Boolean = true
    var binding: FragmentPromoCategoriesSheetBinding by autoCleared()
    /**
     * Reads binding, so the binding must be assigned before super.onCreateView asks for this
     * container.
     */
    override val contentContainer: ViewGroup
        get() = binding.root

    private lateinit var categoriesAdapter: PromoCategoriesAdapter

    override fun getItemLimit(): Int = 10

    override fun showCategories() {
        categoriesAdapter.setItems(presenter.categories)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPromoCategoriesSheetBinding.inflate(inflater, container, false)
        // Picking a category passes its type code to the presenter and closes the sheet
        categoriesAdapter = PromoCategoriesAdapter { category ->
            presenter.selectCategory(category.typeCode)
            // Dismissing while allowing state loss avoids an exception if the click lands after
            // instance state was saved.
            dismissAllowingStateLoss()
        }
        // The adapter starts with null items until the presenter calls showCategories.
        categoriesAdapter.setItems(null)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoriesAdapter
        }
        // Called only after binding is set, since the superclass reads contentContainer.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setTitle(getString(R.string.d))
        return view
    }
}
