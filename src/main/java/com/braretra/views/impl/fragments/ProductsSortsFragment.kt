package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentProductsSortsBinding
import com.braretra.presenters.contract.ProductsSortsPresenter
import com.braretra.views.contract.ProductsSortsView
import com.braretra.views.impl.adapters.ProductsSortsAdapter

/**
 * Bottom sheet that lists the product sort types. Choosing one passes its type
 * to the presenter and collapses the sheet.
 *
 * @property sortAdapter [ProductsSortsAdapter] that shows the sort types.
 *
 * @property binding [FragmentProductsSortsBinding] holding the views of this fragment.
 *
 * @see BottomSheetFragment
 * @see FragmentProductsSortsBinding
 * @see ProductsSortsAdapter
 */
class ProductsSortsFragment : BottomSheetFragment<ProductsSortsPresenter>(), ProductsSortsView {

    private lateinit var sortAdapter: ProductsSortsAdapter
    /**
     * binding is assigned before the base onCreateView call so that getContent can hand its root
     * to the base class.
     */
    var binding: FragmentProductsSortsBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentProductsSortsBinding.inflate(inflater, container, false)
        // The chosen type reaches the presenter before the sheet collapses.
        sortAdapter = ProductsSortsAdapter { sort ->
            presenter.selectSort(sort.type)
            collapse()
        }
        // Sort types are read from the presenter once per view creation. The list is not refreshed
        // while the view lives.
        sortAdapter.setData(presenter.getSortTypes())
        binding.recycleView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = sortAdapter
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getContent(): ViewGroup = binding.root
}
