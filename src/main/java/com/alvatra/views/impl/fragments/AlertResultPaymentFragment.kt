/*
 * Builds the payment-result alert view from the presenter's result. It inflates the layout binding
 * and fills the icon, title and message for either SUCCESS or any other result. It then attaches a
 * DispatchClickListener built with this fragment to the continue button and hands off to the base
 * alert fragment's onCreateView. The binding is stored through an AutoClearedValue created with
 * this fragment. contentView reads the binding's root, so it depends on onCreateView having
 * assigned the binding first.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.screenhelper.ScreenTypes
import com.alvatra.modules.base.databinding.FragmentAlertResultPaymentBinding
import com.alvatra.presenters.contract.AlertResultPaymentPresenter
import com.alvatra.presenters.impl.AlertResultPaymentPresenterImpl
import com.alvatra.utils.setVisible
import com.alvatra.views.contract.AlertResultPaymentView
import com.zaldelin.R
import unnamed.DispatchClickListener

class AlertResultPaymentFragment : BaseAlertFragment<AlertResultPaymentPresenter>(), AlertResultPaymentView {

  /**
   * Backing delegate for binding; every read and write of binding below goes through it.
   */
  private val bindingDelegate = AutoClearedValue<FragmentAlertResultPaymentBinding>(this)
  private var binding: FragmentAlertResultPaymentBinding by bindingDelegate

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentAlertResultPaymentBinding.inflate(inflater, container)

    // Only SUCCESS takes this branch, and every other result value gets the error layout. The
    // presenter is cast to its implementation to read result, so a presenter of another type would
    // throw ClassCastException here.
    if ((requirePresenter() as AlertResultPaymentPresenterImpl).result == ScreenTypes.AlertPaymentResult.SUCCESS) {
      binding.icon.setImageResource(R.drawable.ic_success_payment)
      binding.titleText.text = getString(R.string.label_payment_success)
      // On success the message shows only when the presenter's success flag is true, while the
      // error branch always shows it.
      binding.messageText.setVisible((requirePresenter() as AlertResultPaymentPresenterImpl).success)
      binding.messageText.text = getString(R.string.message_payment_status)
    } else {
      binding.icon.setImageResource(R.drawable.ic_error_payment)
      binding.titleText.text = getString(R.string.label_payment_error)
      binding.messageText.setVisible(true)
      binding.messageText.text = getString(R.string.message_payment_error)
    }

    // The listener is constructed with this fragment and the code 9.
    binding.continueButton.setOnClickListener(DispatchClickListener(9, this))

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override val contentView: ViewGroup get() = binding.root

}
