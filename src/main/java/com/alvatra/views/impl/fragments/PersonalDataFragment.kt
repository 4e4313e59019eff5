/*
 * Shows a personal data text with tappable links and a confirm button that calls the presenter's
 * confirm. Back navigation of any type other than Other first clears the activity's pending
 * navigation, then the base class handles it. The binding is set before super.onCreateView,
 * because container reads binding.root.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alvatra.arch.presenters.contract.NavigationPresenter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.profile.databinding.FragmentPersonalDataBinding
import com.alvatra.presenters.contract.PersonalDataPresenter
import com.alvatra.views.contract.PersonalDataView
import com.alvatra.views.impl.activities.MainActivity

import unnamed.PersonalDataActions

class PersonalDataFragment : BaseExpertFragment<PersonalDataPresenter>(), PersonalDataView {

  var binding: FragmentPersonalDataBinding by AutoClearedValue(this)

  override val container: ViewGroup get() = binding.root

  override fun onBackPressed(type: NavigationPresenter.BackButtonType): Boolean {
    if (type != NavigationPresenter.BackButtonType.Other) {
      baseActivity!!.resetPendingNavigation()
    }
    return super.onBackPressed(type)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentPersonalDataBinding.inflate(inflater, container, false)
    binding.apply {
      tvPersonalData.apply {
        // The text comes from invoking a PersonalDataActions bound to this fragment with 0, and
        // the result is cast to CharSequence, so any other result type throws.
        text = PersonalDataActions(this@PersonalDataFragment, 0).invoke() as CharSequence
        // LinkMovementMethod makes the link spans in this text respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
      }

      bConfirm.setOnClickListener { requirePresenter().confirm() }
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }
}
