/*
 * Shows a future-prices alert with one close button. Its presenter type is Any, so nothing here
 * calls a presenter, and releasePresenter only delegates to the base class.
 */
package com.braretra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldelin.arch.views.impl.utils.autoCleared
import com.braretra.databinding.FragmentAlertFuturePricesBinding

class AlertFuturePricesFragment : BaseAlertFragment<Any>() {

  var binding: FragmentAlertFuturePricesBinding by autoCleared()

  private fun onCloseClicked(view: View) {
    closeAlert()
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View?{

    // The binding is assigned before super.onCreateView, so getContentView has a root to return.
    binding = FragmentAlertFuturePricesBinding.inflate(inflater, container, false)

    binding.bCloseAlert.setOnClickListener {
      onCloseClicked(it)
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun getContentView(): ViewGroup = binding.root

  override fun releasePresenter() {
    super.releasePresenter()
  }

}
