/*
 * Builds the refill-result alert view, reusing the payment-result layout binding, from the refill
 * presenter's result. SUCCESS picks the success icon and the refill success title and message. Any
 * other result picks the error icon and the refill error texts. The message is shown in both
 * cases. The continue button gets a DispatchClickListener built with this fragment, and the base
 * alert fragment's onCreateView then finishes the setup.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.ScreenTypes
import com.alvatra.modules.base.databinding.FragmentAlertResultPaymentBinding
import com.alvatra.presenters.contract.AlertResultRefillPresenter
import com.alvatra.presenters.impl.AlertResultRefillPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.AlertResultRefillView
import com.zaldelin.R
import unnamed.DispatchClickListener

class AlertResultRefillFragment : BaseAlertFragment<AlertResultRefillPresenter>(), AlertResultRefillView {

  private val bindingDelegate = AutoClearedValue<FragmentAlertResultPaymentBinding>(this)
  private var binding: FragmentAlertResultPaymentBinding by bindingDelegate

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentAlertResultPaymentBinding.inflate(inflater, container)

    // The presenter is cast to AlertResultRefillPresenterImpl to read result, so a presenter of
    // another type would throw ClassCastException.
    if ((requirePresenter() as AlertResultRefillPresenterImpl).result == ScreenTypes.AlertRefillResult.SUCCESS) {
      binding.icon.setImageResource(R.drawable.ic_success_payment)
      binding.titleText.text = getString(R.string.label_refill_success)
      binding.messageText.setVisible(true)
      binding.messageText.text = getString(R.string.message_refill_success)
    } else {
      binding.icon.setImageResource(R.drawable.ic_error_payment)
      binding.titleText.text = getString(R.string.label_refill_error)
      binding.messageText.setVisible(true)
      binding.messageText.text = getString(R.string.message_refill_error)
    }

    // This is the same listener class as the payment alert, constructed with 10 where that alert
    // passes 9.
    binding.continueButton.setOnClickListener(DispatchClickListener(10, this))

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override val contentView: ViewGroup get() = binding.root

}
