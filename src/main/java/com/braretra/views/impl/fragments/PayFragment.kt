/*
 * Runs the order payment screen, which shows a list of payment methods and a block with the amount
 * to pay, and passes user actions and results from other screens to the presenter. onCreateView
 * builds both adapters and stacks them with padding and title sections in one RecyclerView through
 * a ConcatAdapter. The presenter then calls showPayOptions to fill the list and showSum to ask for
 * confirmation. The fragment and presenter share presenter.paymentSystems, whose isSelected flags
 * are changed here, and totalPayWrapper, whose paymentSystem follows the selection. Both adapters
 * are lateinit, so showPayOptions and the selection callback only work after onCreateView.
 */
package com.braretra.views.impl.fragments

import android.content.DialogInterface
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
import com.braretra.databinding.FragmentPayBinding
import com.braretra.presenters.contract.PayPresenter
import com.braretra.views.contract.PayView
import com.braretra.views.impl.adapters.PaymentMethodAdapter
import com.braretra.views.impl.adapters.TitleAdapter
import com.braretra.views.impl.adapters.TotalPayAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import telvoro.sbp.sdk.android.SbpRedirectFragment

class PayFragment : BaseZaldelinFragment<PayPresenter>(), PayView {

    var binding: FragmentPayBinding by autoCleared()

    /**
     * Created in onCreateView; touching either adapter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethodAdapter : PaymentMethodAdapter
    private lateinit var totalPayAdapter: TotalPayAdapter

    private fun onPayButtonClick(view: View) {
        presenter.onPayClick()
    }

    private fun onPaymentOnlineResult(key: String, bundle: Bundle) {
        // Bundle.getBoolean returns false when the "result" key is missing, so a bundle without it
        // counts as a failed payment.
        val isSuccess = bundle.getBoolean("result")
        presenter.onPaymentOnlineFinished(isSuccess)
    }

    private fun onRefillDestinationResult(key: String, bundle: Bundle) {
        val isAccepted = bundle.getBoolean("result")
        // As above, a missing "result" key is passed on as not accepted.
        presenter.onRefillDestinationSelected(isAccepted)
    }

    private fun onTaxChangeResult(key: String, bundle: Bundle) {
        val isSuccess = bundle.getBoolean("result")
        // Only a false result reaches the presenter; a true result needs no action here.
        if (!isSuccess) {
            presenter.onTaxChangeDeclined()
        }
    }

    private fun onTaxChangeError(key: String, bundle: Bundle) {
        // The bundle is ignored: an error from the tax change alert always counts as a decline.
        presenter.onTaxChangeDeclined()
    }

    private fun onAfterSbpFromOrder(key: String, bundle: Bundle) {
        presenter.onSbpFromOrderReturned()
    }

    private fun onSbpDialogResult(key: String, bundle: Bundle) {
        // Only the two redirect variants notify the presenter; every other result falls into the
        // empty else branch and is ignored.
        when(SbpRedirectFragment.b(bundle)) {
            is SbpRedirectFragment.Result.RedirectedToDefaultBank,
            is SbpRedirectFragment.Result.RedirectedToBank -> {
                presenter.onRedirectedToBank()
            }
            else -> {}
        }
    }

    override fun beforeLoad() {
        // Six listeners, one per ScreenAction key, each routing the returned bundle to the
        // matching handler above.
        addResultListener(ScreenAction.Action.ON_PAYMENT_ONLINE) {key, bundle -> onPaymentOnlineResult(key, bundle) }
        addResultListener(ScreenAction.Action.REFILL_DESTINATION) {key, bundle -> onRefillDestinationResult(key, bundle) }
        addResultListener(ScreenAction.Action.ALERT_TAX_CHANGE) { key, bundle -> onTaxChangeResult(key, bundle)  }
        addResultListener(ScreenAction.Action.ALERT_TAX_CHANGE_ERROR) { key, bundle -> onTaxChangeError(key, bundle)  }
        addResultListener(ScreenAction.Action.AFTER_SBP_FROM_ORDER) {key, bundle -> onAfterSbpFromOrder(key, bundle) }
        addResultListener(ScreenAction.Action.SBP_DIALOG_ORDER) {key, bundle -> onSbpDialogResult(key, bundle) }
    }

    private fun onConfirmPayment(dialog: DialogInterface, which: Int) {
        presenter.confirmPayment()
    }


    override fun showSum(sum: String) {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.title_pay_order)
            .setMessage(String.format(getString(R.string.message_account_will_now_be_debited), sum))
            .setPositiveButton(R.string.button_confirm, ::onConfirmPayment)
            .setNegativeButton(R.string.button_do_cancel, null)
            .show()
    }

    override fun showPayOptions() {
        paymentMethodAdapter.setData(presenter.paymentSystems)
        // When the wrapper is null the total block keeps whatever it showed before.
        presenter.totalPayWrapper?.let {
            totalPayAdapter.setData(listOf(it))
        }
        // GONE rather than INVISIBLE, so a hidden pay button takes up no space.
        binding.bPay.visibility = if (presenter.isPayVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayBinding.inflate(inflater, container, false)

        paymentMethodAdapter = PaymentMethodAdapter(
            addMoneyAction = {
                presenter.onAddMoney()
            },
            selectMethodAction = { paymentSystem ->
                val selected = presenter.paymentSystems.firstOrNull { it.isSelected }
                if (selected != null) {
                    selected.isSelected = false
                    // The position comes from the same list that showPayOptions gave the adapter,
                    // so list index and adapter row match.
                    val pos = presenter.paymentSystems.indexOf(selected)
                    // The payload true asks the adapter for a partial rebind instead of a full
                    // one.
                    paymentMethodAdapter.notifyItemChanged(pos, true)
                }
                paymentSystem.isSelected = true
                //обновляем в блоке "расчет суммы к оплате"
                presenter.totalPayWrapper?.paymentSystem = paymentSystem
                totalPayAdapter.notifyItemChanged(0, true)
            }
        )
        totalPayAdapter = TotalPayAdapter()

        // The order here is the order on screen: padding, methods title, methods, wider padding,
        // amount title, padding, total block, padding.
        val items = mutableListOf<RecyclerView.Adapter<*>>().apply {
            add(PaddingAdapter(16))
            add(TitleAdapter(getString(R.string.label_payment_method)))
            add(paymentMethodAdapter)
            add(PaddingAdapter(32))
            add(TitleAdapter(getString(R.string.label_calculation_amount)))
            add(PaddingAdapter(16))
            add(totalPayAdapter)
            add(PaddingAdapter(16))
        }

        binding.paymentsList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            // ConcatAdapter lets each child notify by its own local positions, so
            // totalPayAdapter's row 0 is its first item, whatever comes before it.
            adapter = ConcatAdapter(items)
        }

        binding.bPay.setOnClickListener(::onPayButtonClick)

        // binding is assigned above because getContainer reads binding.root.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, for example after the online payment or bank
        // redirect screens.
        presenter.onScreenResumed()
    }

    override fun getContainer(): ViewGroup = binding.root
}
