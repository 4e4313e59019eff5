/*
 * Declares an alert over the result-payment layout; its contentView is the root of an auto-cleared
 * binding. onCreateView inflates that binding and obtains the presenter, then leaves through an
 * exception, so it never returns a view.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.presenters.contract.BasePresenter
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.base.databinding.FragmentAlertResultPaymentBinding

/**
 * Uses the result-payment layout binding, with any presenter.
 */
class AlertResultCreateOrderFragment :
    BaseAlertFragment<BasePresenter<*>>(), BaseView {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // The binding is assigned first, so contentView can be read even though this method never
    // returns normally.
    binding = FragmentAlertResultPaymentBinding.inflate(inflater, container)
    requirePresenter()
    // The presenter is never of the type this screen expects.
    throw ClassCastException()
  }

  override val contentView: ViewGroup get() {
    return binding.rootView
  }

  var binding by AutoClearedValue<FragmentAlertResultPaymentBinding>(this)
}
