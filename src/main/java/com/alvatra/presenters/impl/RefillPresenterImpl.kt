/*
 * Runs the refill-by-amount screen for one payment system. On attach it sets the header title by
 * payment type and hides the toast. It also shows the commission line and wires the button, the
 * keyboard action and the decimal filter on the amount field. showRefill shows the activity
 * progress and asks the gate service to refill the stored org unit with the payment code and
 * amount. Failures go to the banner click handler.
 */
package com.alvatra.presenters.impl

import androidx.core.view.isVisible
import com.alvatra.ApiBuilder
import com.alvatra.DataStore
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.fragments.BaseFragment
import com.alvatra.models.contract.data.gate.PaymentSystem
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.presenters.contract.RefillPresenter
import com.alvatra.views.contract.RefillView
import com.alvatra.views.impl.fragments.DecimalInputFilter
import com.alvatra.views.impl.fragments.RefillFragment
import com.zaldelin.R
import unnamed.BannerClickHandler

class RefillPresenterImpl(val paymentSystem: PaymentSystem, val reference: String) : BasePresenterImpl<RefillView>(),
    RefillPresenter {

    var isLoading = false

    override fun setInteractive(isFirstAttach: Boolean) {
        // isSbp is checked before isInvoice, so a system with both flags gets the SBP title.
        val titleId = when {
            paymentSystem.isSbp -> R.string.title_sbp
            paymentSystem.isInvoice -> R.string.title_refill
            else -> R.string.title_refill_by_card
        }
        (view as BaseFragment<*>).baseActivity!!.header.showTitle(getString(titleId), true)
        (view as BaseFragment<*>).baseActivity!!.setToastVisible(false)
        val fragment = view as RefillFragment
        // The commission comes from the fragment's own presenter cast to this class, so the view
        // must be a RefillFragment bound to a RefillPresenterImpl or the casts throw.
        fragment.setCommission((fragment.requirePresenter() as RefillPresenterImpl).paymentSystem)

        // The fragment validates the amount (et_sum_refill, which the binding also names etAmount)
        // before it asks for the refill.
        fragment.binding.btnRefill.setOnClickListener {
            fragment.submitRefill()
        }

        fragment.binding.etAmount.setOnEditorActionListener { _, _, _ ->
            fragment.submitRefill()
            // Returning true consumes every editor action, so the keyboard's default handling
            // never runs.
            true
        }

        fragment.binding.etAmount.filters = arrayOf(DecimalInputFilter())
    }

    private fun RefillFragment.setCommission(paymentSystem: PaymentSystem) {
        val isCommissionZero = paymentSystem.isZeroCommission()

        binding.tvCommissionSum.isVisible = !isCommissionZero

        if (!isCommissionZero) {
            // The percent goes through roundValue, so 2.0 shows as 2 and 2.5 stays 2.5; a null
            // percent is passed to the format as null.
            binding.tvCommissionSum.text = String.format(
                this.getString(R.string.label_refill_comission_charged),
                paymentSystem.commissionPercents?.toDouble()?.roundValue(),
            )
        }
    }

    // Drops a zero fractional part, e.g. "1.0" becomes "1"
    private fun Double.roundValue(): String {
        var strVal = this.toString()

        if (strVal.contains(".")) {
            // For 3.0 the text after the dot is "0", which parses to 0, so "3" is returned; for
            // 2.5 it parses to 5 and the full string is kept.
            val floatPart = strVal.substringAfter(".", strVal).toInt()
            val intPart = strVal.substringBefore(".")

            strVal = if (floatPart > 0) {
                strVal
            } else intPart
        }
        return strVal
    }

    fun showRefill(amount: String) {
        (view as BaseFragment<*>).baseActivity!!.setProgressVisible(true, true)
        launch(
            progressType = ProgressType.NO_PROGRESS,
            // Opens the payment the way the payment system asks for (BannerClickHandler 25).
            onError = { BannerClickHandler(25, this).invoke(it) },
            block = {
                val gateService = ApiBuilder.gateService
                val code = paymentSystem.code
                gateService.refillAccount(
                    DataStore.getOrgUnitOrEmpty(),
                    code,
                    amount
                )
            }
        )
    }
}
