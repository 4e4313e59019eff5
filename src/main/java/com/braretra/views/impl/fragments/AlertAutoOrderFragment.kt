/*
 * Shows an auto-order alert with two buttons that forward to the presenter: the order button calls
 * confirm and the cancel button calls cancel. On release the presenter gets onDismiss before the
 * base class does its own release step.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertAutoOrderBinding
import com.braretra.presenters.contract.AlertAutoOrderPresenter

class AlertAutoOrderFragment : BaseAlertFragment<AlertAutoOrderPresenter>() {

  var binding: FragmentAlertAutoOrderBinding by autoCleared()

  private fun onConfirmClicked(view: View) {
    presenter.confirm()
  }

  private fun onCancelClicked(view: View) {
    presenter.cancel()
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View?{

    // The binding is assigned before super.onCreateView is called, so getContentView, which reads
    // binding.root, has a value if the base class asks for it while creating the view.
    binding = FragmentAlertAutoOrderBinding.inflate(inflater, container, false)

    binding.orderButton.setOnClickListener {
      onConfirmClicked(it)
    }
    binding.cancelOrderButton.setOnClickListener {
      onCancelClicked(it)
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun getContentView(): ViewGroup = binding.root

  override fun releasePresenter() {
    presenter.onDismiss()
    super.releasePresenter()
  }

}
