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
    private lateinit var phoneAdapter: PhoneAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderRecipientBinding.inflate(inflater, container, false)
        binding.buttonSubmit.setOnClickListener(::onSubmitClicked)
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override val container: ViewGroup get() {
        return binding.root
    }

    override fun showData() {
        val adapterList = arrayListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        adapterList.add(PaddingAdapter(8))
        val recipientPhone: String = presenter.recipientPhone
        // keep only the digits of the stored phone
        val phoneDigits = Regex("\\D").replace(presenter.recipient.phone, "")
        val countryPhone: CountryPhone = presenter.countryPhone
        phoneAdapter = PhoneAdapter(
            name = recipientPhone,
            phone = phoneDigits,
            countryPhone = countryPhone,
            doWithPhoneNumber = { presenter.validateRecipient() },
            doOnEditorAction = { baseActivity!!.back() },
            doWithError = { isError -> updateSubmitState(!isError) }
        )
        adapterList.add(phoneAdapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = ConcatAdapter(adapterList)
        // Sets the starting state before any edit has reported an error.
        updateSubmitState(presenter.canSaveRecipient())
    }

    override fun registerResultListener() {
        // The listener is bound to the activity's lifecycle, not this fragment's, and only
        // receives results sent under this exact key.
        parentFragmentManager.setFragmentResultListener("COUNTRY_CODE", requireActivity()) { _, bundle ->
            val countryPhone = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("result", CountryPhone::class.java)
            } else {
                bundle.get("result") as? CountryPhone
            }
            countryPhone?.let { presenter.countryPhone = it }
        }
    }

    private fun updateSubmitState(isEnable: Boolean) {
        if (binding.buttonSubmit.isEnabled == isEnable) return
        binding.buttonSubmit.isEnabled = isEnable
    }

    private fun onSubmitClicked(view: View?) {
        // phoneAdapter is assigned only in showData, so a click before showData has run throws.
        if (!phoneAdapter.isValid) {
            baseActivity!!.showMessage(getString(R.string.error_invalid_phone), null, R.drawable.ic_error)
            return
        }
        // The edited number must be stored before saveRecipient runs.
        presenter.recipientPhone = phoneAdapter.getPhoneNumber()
        presenter.saveRecipient()
    }

}
