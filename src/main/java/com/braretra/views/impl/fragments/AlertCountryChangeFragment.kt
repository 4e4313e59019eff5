/*
 * Shows a country-change alert. Continue forwards to presenter.onConfirm, and Cancel pops back
 * through navigationPresenter without calling this alert's presenter. releasePresenter sends
 * onDismiss before the base class's release step.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertCountryChangeBinding
import com.braretra.presenters.contract.AlertCountryChangePresenter
import com.braretra.views.contract.AlertCountryChangeView

class AlertCountryChangeFragment : BaseAlertFragment<AlertCountryChangePresenter>(),
    AlertCountryChangeView {

  var binding: FragmentAlertCountryChangeBinding by autoCleared()

  private fun onConfirmClicked(view: View) {
    presenter.onConfirm()
  }

  private fun onNavigateClicked(view: View) {
    // Cancel goes through the shared navigationPresenter and not through this alert's presenter,
    // so no cancel call is made on AlertCountryChangePresenter.
    navigationPresenter.back()
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View?{
    // The binding is assigned before super.onCreateView, so getContentView has a root to return.
    binding = FragmentAlertCountryChangeBinding.inflate(inflater, container, false)

    binding.bContinue.setOnClickListener {
      onConfirmClicked(it)
    }
    binding.bCancel.setOnClickListener {
      onNavigateClicked(it)
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun releasePresenter() {
    presenter.onDismiss()
    super.releasePresenter()
  }

  override fun getContentView(): ViewGroup = binding.root
}
