/*
 * Shows an order-correction screen as one list: padding, a title, an explanatory message, the
 * product rows and trailing padding. The products are read from the presenter once, when the view
 * is created. The button hands control back to presenter.applyCorrections.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.AbstractOrderEntry
import com.alvatra.modules.base.R
import com.alvatra.modules.orders.databinding.FragmentOrderCorrectionBinding
import com.alvatra.presenters.contract.OrderCorrectionPresenter
import com.alvatra.views.contract.OrderCorrectionView
import com.alvatra.views.impl.adapters.ProductsCorrectionAdapter
import com.alvatra.views.impl.adapters.singles.MessageAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter

class OrderCorrectionFragment : BaseExpertFragment<OrderCorrectionPresenter>(), OrderCorrectionView {

    private var binding: FragmentOrderCorrectionBinding by AutoClearedValue(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderCorrectionBinding.inflate(inflater, container, false)

        // The order of the adapters in this list is the order on screen.
        val adapters = mutableListOf<RecyclerView.Adapter<*>>().apply {
            add(PaddingAdapter(16))
            add(TitleAdapter(getString(R.string.i6)))
            add(PaddingAdapter(8))
            add(MessageAdapter(getString(R.string.X2)))
            // A null product list becomes empty, and entries that are not AbstractOrderEntry are
            // dropped. The rows are a snapshot, so later changes in the presenter do not show
            // until the view is recreated.
            add(ProductsCorrectionAdapter(presenter.products.orEmpty().filterIsInstance<AbstractOrderEntry>()))
            add(PaddingAdapter(16))
        }

        with(binding.list) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ConcatAdapter(adapters)
        }

        binding.button.setOnClickListener { presenter.applyCorrections() }

        // super is called after binding is set because container reads binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * This is valid only while the view exists, since binding is cleared with it.
     */
    override val container: ViewGroup get() = binding.root
}
