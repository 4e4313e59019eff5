/*
 * Shows an editor for an order recipient's phone number as a list with a padding row and one
 * phone-entry row, and enables the submit button from the state that row reports. refreshRecipient
 * builds the list from the presenter's recipient, phone text and country. Each edit asks the
 * presenter to validate, and a country chosen elsewhere comes back as a fragment result that is
 * passed to the presenter. Submit checks the entry, stores its formatted text on the presenter,
 * then asks the presenter to save.
 */
package com.alvatra.views.impl.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.CountryPhone
import com.alvatra.modules.base.R
import com.alvatra.modules.orders.databinding.FragmentOrderRecipientBinding
import com.alvatra.presenters.contract.OrderRecipientPresenterV4
import com.alvatra.views.contract.OrderRecipientViewV4
import com.alvatra.views.impl.adapters.singles.PhoneAdapter

class OrderRecipientFragmentV4 : BaseExpertFragment<OrderRecipientPresenterV4>(), OrderRecipientViewV4 {

    var binding: FragmentOrderRecipientBinding by AutoClearedValue(this)
    /**
     * Set only in refreshRecipient, so onSubmitClicked depends on a refresh having run first.
     */
    private lateinit var phoneAdapter: PhoneAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderRecipientBinding.inflate(inflater, container, false)
        binding.buttonSubmit.setOnClickListener(::onSubmitClicked)
        // The binding is inflated before the super call, because container returns binding.root
        // and cannot be read until then.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun refreshRecipient() {
        val adapterList = arrayListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        adapterList.add(PaddingAdapter(8))
        // The stored number's digits are the reference: typing them again reports "unchanged".
        val phoneDigits = Regex("\\D").replace(presenter.recipient?.phone.orEmpty(), "")
        // Each refresh builds a new adapter and drops the previous one, along with any text typed
        // into it.
        phoneAdapter = PhoneAdapter(
            initialText = presenter.recipientPhone,
            expectedNumber = phoneDigits,
            country = presenter.countryPhone,
            onEdit = { presenter.validateRecipient() },
            onDone = { baseActivity?.hideKeyboard() },
            onValidChanged = { isUnchanged -> updateSubmitState(!isUnchanged) }
        )
        adapterList.add(phoneAdapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = ConcatAdapter(adapterList)
        // Sets the starting state before any edit has reported a change.
        updateSubmitState(presenter.isPhoneValid())
    }

    override fun onBeforePrepare() {
        // The listener is bound to the activity's lifecycle, so the pick arrives while this screen
        // waits behind the picker, before setInteractive redraws it; onDestroy clears it. It only
        // receives results sent under this exact key.
        parentFragmentManager.setFragmentResultListener("COUNTRY_CODE", requireActivity()) { _, bundle ->
            val countryPhone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and newer the typed lookup is used, and older versions fall back to a
                // cast. A missing or wrongly typed value gives null.
                bundle.getSerializable("result", CountryPhone::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.get("result") as? CountryPhone
            }
            // A null result leaves the presenter unchanged.
            countryPhone?.let { presenter.setCountryPhone(it) }
        }
    }

    override fun onDestroy() {
        // Uses the same key that onBeforePrepare registered.
        parentFragmentManager.clearFragmentResultListener("COUNTRY_CODE")
        super.onDestroy()
    }

    private fun updateSubmitState(isEnable: Boolean) {
        // Skips the write when the state already matches.
        if (binding.buttonSubmit.isEnabled == isEnable) return
        binding.buttonSubmit.isEnabled = isEnable
    }

    private fun onSubmitClicked(view: View?) {
        if (!phoneAdapter.checkValidity()) {
            baseActivity!!.showToast(getString(R.string.error_invalid_phone), whiteIconResId = R.drawable.ic_error)
            return
        }
        // The phone is stored before saving, so the save uses the edited value.
        presenter.setRecipientPhone(phoneAdapter.getFormattedText())
        presenter.saveRecipient()
    }

}
