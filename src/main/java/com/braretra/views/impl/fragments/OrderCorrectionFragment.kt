/*
 * Shows the products that could not be added to an order, with a title and a message above them.
 * One scrolling list is built by chaining several single-purpose adapters. The continue button is
 * forwarded to the presenter, which decides what confirming the correction does.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelin.R
import com.zaldelin.arch.views.impl.adapters.PaddingAdapter
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentOrderCorrectionBinding
import com.braretra.presenters.contract.OrderCorrectionPresenter
import com.braretra.views.contract.OrderCorrectionView
import com.braretra.views.impl.adapters.ProductsCorrectionAdapter
import com.braretra.views.impl.adapters.TitleAdapter
import com.braretra.views.impl.adapters.singles.MessageAdapter

class OrderCorrectionFragment : BaseZaldelinFragment<OrderCorrectionPresenter>(),
    OrderCorrectionView {

    private var binding: FragmentOrderCorrectionBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderCorrectionBinding.inflate(inflater, container, false)
        
        // The list shows the adapters in the order they are added: 16 dp gap, title, 8 dp gap,
        // message, products, 16 dp gap.
        val adapters : MutableList<RecyclerView.Adapter<*>> = mutableListOf()

        adapters.add(PaddingAdapter(paddingInDp = 16))
        adapters.add(TitleAdapter(getString(R.string.message_items_not_added)))
        adapters.add(PaddingAdapter(paddingInDp = 8))
        adapters.add(MessageAdapter(getString(R.string.label_number_exceeded)))

        // presenter.products is read once while the view is created, so the adapter works from
        // that value.
        adapters.add(ProductsCorrectionAdapter(presenter.products))

        adapters.add(PaddingAdapter(paddingInDp = 16))

        binding.validateList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // ConcatAdapter shows each adapter's items one after another, so reordering the adds
            // above reorders the screen.
            adapter = ConcatAdapter(adapters)
        }

        binding.continueButton.setOnClickListener(::onConfirmClick)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getRootLayout(): ViewGroup = binding.root

    private fun onConfirmClick(me: View) {
        // The fragment itself does nothing else on confirm; the rest is up to the presenter.
        presenter.onConfirmCorrection()
    }
}
