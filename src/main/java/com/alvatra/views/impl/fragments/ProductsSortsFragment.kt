package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.support.v4.media.session.a
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.autoCleared
import com.alvatra.models.contract.data.screenhelper.Sort
import com.alvatra.modules.products.databinding.FragmentSortsBinding
import com.alvatra.views.impl.adapters.ProductsSortsAdapter

internal class ProductsSortsFragment : BottomSheetFragment<Any>(), BaseView {

    var binding: FragmentSortsBinding by autoCleared(this)

    private var sortsAdapter: ProductsSortsAdapter? = null

    /**
     * Reads the binding, so this is usable only after onCreateView has inflated it.
     */
    override val contentContainer: ViewGroup
        get() = binding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSortsBinding.inflate(inflater, container, false)

        // Each sort tapped in the list goes to onSortSelected.
        sortsAdapter = ProductsSortsAdapter { sort -> onSortSelected(sort) }

        a.a(presenter)
        throw NullPointerException()
    }

    private fun onSortSelected(it: Sort) {
        a.a(presenter)
        it.type
        throw NullPointerException()
    }
}
