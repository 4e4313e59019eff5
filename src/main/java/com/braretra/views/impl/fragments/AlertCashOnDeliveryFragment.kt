/*
 * Shows a cash-on-delivery alert with a single close button that only closes the alert. The
 * presenter's onConfirm is sent from releasePresenter instead, so it runs on the release path and
 * not on the button press itself.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertCashOnDeliveryBinding
import com.braretra.presenters.contract.AlertCashOnDeliveryPresenter
import com.braretra.views.contract.AlertCashOnDeliveryView

class AlertCashOnDeliveryFragment : BaseAlertFragment<AlertCashOnDeliveryPresenter>(),
                                    AlertCashOnDeliveryView {

  var binding: FragmentAlertCashOnDeliveryBinding by autoCleared()

  private fun onDismissClicked(view: View) {
    closeAlert()
  }

  override fun releasePresenter() {
    // This runs ahead of super.releasePresenter, so the presenter gets onConfirm before the base
    // class's own release step.
    presenter.onConfirm()
    super.releasePresenter()
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View?
  {
    // The binding is set before super.onCreateView, because getContentView reads binding.root.
    binding = FragmentAlertCashOnDeliveryBinding.inflate(inflater, container, false)
    binding.bCloseCash.setOnClickListener {
      onDismissClicked(it)
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun getContentView(): ViewGroup = binding.root

}
