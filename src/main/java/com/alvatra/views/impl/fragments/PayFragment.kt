/*
 * Builds the payment screen as one vertical list joined from padding, title, payment method and
 * total adapters, and refreshes it from PayPresenterImpl state whenever updateAdapters is called.
 * Clicks on the list and the pay button go through listener objects bound to this fragment. Before
 * preparation it registers listeners for six screen actions. On resume, a set balance-check flag
 * opens the external payment result screen and dispatches the order code.
 */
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
import com.alvatra.views.impl.adapters.PaymentMethodAdapter
import com.alvatra.views.impl.adapters.TotalPayAdapter
import com.alvatra.views.impl.adapters.singles.TitleAdapter
import com.zaldelin.R
import unnamed.ActionClickListener
import unnamed.ActionDispatcher
import unnamed.BannerClickHandler
import unnamed.PayResultListener

class PayFragment : BaseExpertFragment<PayPresenter>(), PayView {

  private var binding: FragmentPayBinding by AutoClearedValue(this)

  /**
   * The cast runs on every read, so the presenter must be a PayPresenterImpl or a
   * ClassCastException is thrown.
   */
  private val impl: PayPresenterImpl get() = requirePresenter() as PayPresenterImpl

  lateinit var paymentMethodAdapter: PaymentMethodAdapter

  lateinit var totalPayAdapter: TotalPayAdapter

  override fun updateAdapters() {
    // A new ArrayList is built from paymentSystems, so the adapter gets its own list instead of
    // the presenter's.
    paymentMethodAdapter.submitListWithCallback(ArrayList(impl.paymentSystems))
    // When totalPayWrapper is null, the total adapter keeps whatever list it last received.
    impl.totalPayWrapper?.let {
      totalPayAdapter.submitListWithCallback(listOf(it))
    }
    binding.bPay.visibility = if (impl.isFirstLoad) View.VISIBLE else View.GONE
  }

  override val container: ViewGroup get() = binding.root

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentPayBinding.inflate(inflater, container, false).apply {
      val addMoney = ActionDispatcher(3, this@PayFragment)
      val selectPayment = BannerClickHandler(0, this@PayFragment)
      paymentMethodAdapter = PaymentMethodAdapter({ addMoney() }, { selectPayment(it) })
      totalPayAdapter = TotalPayAdapter(TotalPayAdapter.CurrentCallback())

      // ConcatAdapter shows these in list order, so the methods sit under their title and the
      // total under the amount title, with padding adapters spacing the groups.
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
      bPay.setOnClickListener(ActionClickListener(8, this@PayFragment))
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  /**
   * Back from a bank app: the result screen opens and the order reports an external payment.
   */
  override fun onResume() {
    super.onResume()
    val presenter = impl
    if (presenter.isBalanceChecked) {
      // The flag is cleared before navigating, so a later resume does not open the result screen a
      // second time.
      presenter.isBalanceChecked = false
      presenter.navigationPresenter.showFragment(ResultExternalPayFragment().apply { setPresenter(ResultExternalPayPresenterImpl()) })
      // This is sent after the navigation call, with orderCode under the "code" key of the
      // ON_PAYMENT_EXTERNAL result.
      dispatchResult(Bundle().apply { putString("code", presenter.orderCode) }, "ON_PAYMENT_EXTERNAL")
    }
  }

  override fun onBeforePrepare() {
    // Each action gets its own PayResultListener index, 0 through 5, and every listener is bound
    // to this fragment.
    registerResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE, PayResultListener(this, 0))
    registerResultListener(ScreenAction.Action.REFILL_DESTINATION, PayResultListener(this, 1))
    registerResultListener(ScreenAction.Action.ALERT_TAX_CHANGE, PayResultListener(this, 2))
    registerResultListener(ScreenAction.Action.ALERT_TAX_CHANGE_ERROR, PayResultListener(this, 3))
    registerResultListener(ScreenAction.Action.AFTER_EXTERNAL_PAY_FROM_ORDER, PayResultListener(this, 4))
    registerResultListener(ScreenAction.Action.SBP_DIALOG_ORDER, PayResultListener(this, 5))
  }
}
