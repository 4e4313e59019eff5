/*
 * Shows patch notes on a screen that closes through its close button or through back navigation.
 * On back, it first publishes a false flag under the status bar color key for any listener to use.
 * It then lets the base class handle the navigation.
 */
package com.alvatra.views.impl.fragments

import com.alvatra.utils.booleanToBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.expert.databinding.FragmentPatchNoteBinding
import com.alvatra.presenters.contract.PatchNotePresenter
import com.alvatra.views.contract.PatchNoteView

class PatchNoteFragment : BaseExpertFragment<PatchNotePresenter>(), PatchNoteView {

  private var binding: FragmentPatchNoteBinding by AutoClearedValue(this)

  override val container: ViewGroup get() = binding.root

  override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
    publishResult(booleanToBundle(false), "STATUS_BAR_COLOR")
    return super.onBackPressed(type)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The binding is assigned before super.onCreateView runs, because container reads binding.root
    // and nothing may read it before this point.
    binding = FragmentPatchNoteBinding.inflate(inflater, container, false).apply {
      bClose.setOnClickListener { baseActivity!!.back() }
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }
}
