/*
 * Shows a full-name alert with a close button that only closes the alert and a bContactCenter
 * button that asks the presenter to save the name through onSaveName. It adds no release step of
 * its own, so the base class's releasePresenter applies unchanged.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertFullNameBinding
import com.braretra.presenters.contract.AlertFullNamePresenter
import com.braretra.views.contract.AlertFullNameView

class AlertFullNameFragment : BaseAlertFragment<AlertFullNamePresenter>(), AlertFullNameView {

  var binding: FragmentAlertFullNameBinding by autoCleared()

  private fun onCloseClicked(view: View) {
    closeAlert()
  }

  private fun onConfirmClicked(view: View) {
    presenter.onSaveName()
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View?{

    // The binding is set before super.onCreateView, because getContentView reads binding.root.
    binding = FragmentAlertFullNameBinding.inflate(inflater, container, false)

    binding.bCloseAlertFullName.setOnClickListener {
      onCloseClicked(it)
    }
    binding.bContactCenter.setOnClickListener {
      onConfirmClicked(it)
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun getContentView(): ViewGroup = binding.root
}
