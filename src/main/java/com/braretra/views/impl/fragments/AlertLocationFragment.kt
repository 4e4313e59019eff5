/*
 * Shows a location-permission alert whose continue button goes back through the shared
 * navigationPresenter. A back press is first offered to the base class, and the presenter gets
 * onEnableLocation only when the base does not handle it.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertLocationPermissionsBinding
import com.braretra.presenters.contract.AlertLocationPresenter
import com.braretra.presenters.contract.NavigationPresenter

class AlertLocationFragment : BaseAlertFragment<AlertLocationPresenter>() {

  var binding: FragmentAlertLocationPermissionsBinding by autoCleared()

  private fun onNavigateClicked(view: View) {
    navigationPresenter.back()
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?
                            ): View?{
    // The binding is set before super.onCreateView, because getContentView reads binding.root.
    binding = FragmentAlertLocationPermissionsBinding.inflate(inflater, container, false)

    binding.bContinueAlertLocation.setOnClickListener {
      onNavigateClicked(it)
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun handleBackButton(type: NavigationPresenter.BackButtonType): Boolean {
    // The base class's answer is returned unchanged, so calling onEnableLocation does not count as
    // handling the press, and false still goes back to the caller.
    val isHandled = super.handleBackButton(type)
    if (!isHandled) {
      presenter.onEnableLocation()
    }
    return isHandled
  }

  override fun getContentView(): ViewGroup = binding.root
}
