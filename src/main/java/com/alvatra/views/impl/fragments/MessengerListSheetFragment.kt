/*
 * Builds a bottom sheet that shows a title and subtitle taken from the presenter, plus four
 * buttons that each get a PhoneActionClickListener with its own index from 0 to 3. The binding is
 * inflated first and then filled, and its root is handed back through createContentView.
 */
package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alvatra.arch.views.contract.BaseView
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.profile.databinding.FragmentMessengerListSheetBinding
import com.alvatra.presenters.contract.MessengerListSheetPresenter
import com.alvatra.presenters.impl.MessengerListSheetPresenterImpl
import unnamed.PhoneActionClickListener

class MessengerListSheetFragment : BottomSheetFragment<MessengerListSheetPresenter>(), BaseView {

    private var binding: FragmentMessengerListSheetBinding by AutoClearedValue<FragmentMessengerListSheetBinding>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessengerListSheetBinding.inflate(inflater, container, false)
        // The presenter must be a MessengerListSheetPresenterImpl; any other implementation makes
        // this cast throw ClassCastException.
        binding.tvName.text = (presenter as MessengerListSheetPresenterImpl).title
        binding.tvPhone.text = (presenter as MessengerListSheetPresenterImpl).subtitle
        binding.tvSms.setOnClickListener(PhoneActionClickListener(this, 0))
        binding.tvTelegram.setOnClickListener(PhoneActionClickListener(this, 1))
        binding.tvWhatsapp.setOnClickListener(PhoneActionClickListener(this, 2))
        binding.tvCopy.setOnClickListener(PhoneActionClickListener(this, 3))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reads binding, so it works only after onCreateView has assigned it.
     */
    override fun createContentView(): ViewGroup {
        return binding.root
    }
}
