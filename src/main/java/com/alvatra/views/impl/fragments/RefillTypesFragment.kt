/*
 * Lists the available payment methods for a personal account refill under a title. The user picks
 * a method from the list and continues with bPay. When the refill screen reports back under
 * REFILL, this screen hands on the result as described in onBeforePrepare. onCreateView builds the
 * list from separate adapters stacked in a fixed order.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.payment.databinding.FragmentRefillTypesBinding
import com.alvatra.presenters.contract.RefillTypesPresenter
import com.alvatra.presenters.impl.RefillTypesPresenterImpl
import com.alvatra.views.contract.RefillTypesView
import com.alvatra.views.impl.adapters.PaymentMethodAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R
import unnamed.ActionClickListener
import unnamed.BannerClickHandler
import unnamed.TaggedCallback3
import unnamed.setup

class RefillTypesFragment : BaseExpertFragment<RefillTypesPresenter>(),
    RefillTypesView {

    /**
     * Assigned in onCreateView, before the list and the button are wired to it.
     */
    var binding: FragmentRefillTypesBinding by AutoClearedValue(this)

    override val container
        get() = binding.root

    override fun onBeforePrepare() {
        // A finished refill is passed on as REFILL_DESTINATION and this screen closes
        // (TaggedCallback3 kind 24).
        registerResultListener(ScreenAction.Action.REFILL, TaggedCallback3(24, this))
    }

    /**
     * A lateinit set in onCreateView, so it must not be used before the view is created.
     */
    lateinit var paymentMethodAdapter: PaymentMethodAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRefillTypesBinding.inflate(inflater, container, false)
        // A payment method becomes the single selected one (BannerClickHandler kind 26); this
        // screen has no top-up row.
        val selectPayment = BannerClickHandler(26, this)
        // The second callback forwards the tapped method to selectPayment.
        paymentMethodAdapter = PaymentMethodAdapter({ }, { selectPayment(it) })
        // The order of adding sets the order of rows: 16/16 padding, the title, 8/8 padding, then
        // the payment methods.
        val adapters = ArrayList<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        adapters.add(PaddingAdapter(16, 16))
        adapters.add(TitleAdapter(getString(R.string.label_refill_personal_account)))
        adapters.add(PaddingAdapter(8, 8))
        adapters.add(paymentMethodAdapter)
        binding.rvPayments.setup(LinearLayoutManager(requireActivity()), adapters, 0)
        // Continues with the selected payment system on the refill screen (ActionClickListener
        // kind 23).
        binding.bPay.setOnClickListener(ActionClickListener(23, this))
        // Called last, after binding, the list and the pay button are set up.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
