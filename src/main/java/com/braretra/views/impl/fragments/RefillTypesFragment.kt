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
import com.braretra.ScreenAction
import com.braretra.databinding.FragmentRefillTypesBinding
import com.braretra.presenters.contract.RefillTypesPresenter
import com.braretra.views.contract.RefillTypesView
import com.braretra.views.impl.adapters.PaymentMethodAdapter
import com.braretra.views.impl.adapters.TitleAdapter

/**
 * Fragment listing the payment systems available for refilling the personal account.
 * The list is a [ConcatAdapter] of paddings, a [TitleAdapter] title and the [PaymentMethodAdapter];
 * only one payment system stays selected, and the pay button passes it to the presenter.
 *
 * The refill result is received in [onRefillResult].
 *
 * @property paymentMethodAdapter recycler adapter of the payment systems
 *
 * @property binding [FragmentRefillTypesBinding] holding the views of this fragment.
 *
 * @see BaseZaldelinFragment
 * @see FragmentRefillTypesBinding
 * @see PaymentMethodAdapter
 * @see TitleAdapter
 * @see RefillTypesPresenter
 */
class RefillTypesFragment : BaseZaldelinFragment<RefillTypesPresenter>(), RefillTypesView {

    private var binding: FragmentRefillTypesBinding by autoCleared()
    private lateinit var paymentMethodAdapter: PaymentMethodAdapter

    override fun getRootView(): ViewGroup = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentRefillTypesBinding.inflate(inflater, container, false)
        // The previously selected item is cleared and redrawn. Its index in the presenter's list
        // equals its position in this adapter, because setData is given that same list.
        // ConcatAdapter maps local positions to global ones.
        paymentMethodAdapter = PaymentMethodAdapter {
            presenter.getPaymentSystems().firstOrNull { it.isSelected }?.let {
                it.isSelected = false
                val index = presenter.getPaymentSystems().indexOf(it)
                paymentMethodAdapter.notifyItemChanged(index, true)
            }
            // Only one item stays selected: the old flag is cleared before the clicked item is
            // marked.
            it.isSelected = true
        }
        val adapters: MutableList<RecyclerView.Adapter<*>> = mutableListOf()
        // Adding order is display order: a 16 padding, the title, an 8 padding, then the payment
        // systems.
        adapters.add(PaddingAdapter(16))
        adapters.add(TitleAdapter(getString(R.string.label_refill_personal_account)))
        adapters.add(PaddingAdapter(8))
        adapters.add(paymentMethodAdapter)

        binding.paymentsList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = ConcatAdapter(adapters)
        }

        binding.payButton.setOnClickListener {
            // With no system selected, the button does nothing.
            presenter.getPaymentSystems().firstOrNull { it.isSelected }?.let {
                presenter.onPaymentSelected(it)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun onRefillResult(destPath: String, bundle: Bundle) {
        // A missing "result" key reads as false.
        val result = bundle.getBoolean("result")
        presenter.onResult(result)
    }

    override fun registerResultListeners() {
        addResultListener(ScreenAction.Action.REFILL, ::onRefillResult)
    }

    override fun showRefillTypes() {
        // The selection flags live on the presenter's items, so they survive a reload of this
        // list.
        paymentMethodAdapter.setData(presenter.getPaymentSystems())
    }
}
