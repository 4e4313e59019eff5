package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvatra.ScreenAction
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.payment.databinding.FragmentPayBinding
import com.alvatra.presenters.contract.PayPresenter
import com.alvatra.presenters.impl.PayPresenterImpl
import com.alvatra.presenters.impl.ResultExternalPayPresenterImpl
import com.alvatra.views.contract.PayView
import com.alvatra.views.impl.activities.MainActivity
import com.alvatra.views.impl.adapters.PaymentMethodAdapter
import com.alvatra.views.impl.adapters.TotalPayAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R

class PayFragment : BaseExpertFragment<PayPresenter>(), PayView {

  private var binding: FragmentPayBinding by AutoClearedValue(this)

  private lateinit var paymentMethodAdapter: PaymentMethodAdapter

  private lateinit var totalPayAdapter: TotalPayAdapter

  fun updateAdapters() {
    paymentMethodAdapter.submitList(
        requirePresenter().paymentSystems
    ) { }
    requirePresenter().totalPayWrapper?.let {
      totalPayAdapter.submitList(listOf(it)) { }
    }
    binding.bPay.visibility = if (requirePresenter().isFirstLoad) View.VISIBLE else View.GONE
  }

  override val container: ViewGroup get() = binding.root

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentPayBinding.inflate(inflater, container, false).apply {
      paymentMethodAdapter = PaymentMethodAdapter(
          { _, type -> requirePresenter().selectPayWayType(type) },
          { banner -> requirePresenter().selectBanner(banner) }
      )
      totalPayAdapter = TotalPayAdapter(TotalPayAdapter.CurrentCallback())

      val adapters = listOf(
          PaddingAdapter(16, 16),
          TitleAdapter(getString(R.string.label_payment_method)),
          paymentMethodAdapter,
          PaddingAdapter(32, 32),
          TitleAdapter(getString(R.string.label_calculation_amount)),
          PaddingAdapter(16, 16),
          totalPayAdapter,
          PaddingAdapter(16, 16)
      )

      rvPayments.run {
        layoutManager = LinearLayoutManager(requireActivity())
        adapter = ConcatAdapter(adapters)
      }
      bPay.setOnClickListener { requirePresenter().doPay() }
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    val presenter = requirePresenter() as PayPresenterImpl
    if (presenter.isBalanceChecked) {
      presenter.isBalanceChecked = false
      with(presenter) {
        getNavigationPresenter<MainActivity>().showFragment(
            ResultExternalPayFragment().apply { setPresenter(ResultExternalPayPresenterImpl()) },
            replace = true
        )

        val code = presenter.orderCode

        val bundle = Bundle().apply {
          putString("code", code)
        }

        (getView() as PayView).dispatchResult(
            bundle,
            "ON_PAYMENT_EXTERNAL"
        )
      }
    }
  }

  override fun onBeforePrepare() {
    registerResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE) { requirePresenter().onPayResult(true) }
    registerResultListener(ScreenAction.Action.REFILL_DESTINATION) { requirePresenter().openRefillDestination(false) }
    registerResultListener(ScreenAction.Action.ALERT_TAX_CHANGE) { requirePresenter().onPayResult(true) }
    registerResultListener(ScreenAction.Action.ALERT_TAX_CHANGE_ERROR) { requirePresenter().onPayResult(false) }
    registerResultListener(ScreenAction.Action.AFTER_EXTERNAL_PAY_FROM_ORDER) { requirePresenter().onPayResult(true) }
    registerResultListener(ScreenAction.Action.SBP_DIALOG_ORDER) { requirePresenter().onPayResult(true) }
  }
}
