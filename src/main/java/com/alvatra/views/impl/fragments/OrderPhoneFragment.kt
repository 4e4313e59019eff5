package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.modules.orders.databinding.FragmentOrderPhoneBinding
import com.alvatra.presenters.contract.OrderPhonePresenter
import com.alvatra.presenters.impl.OrderPhonePresenterImpl
import com.alvatra.views.contract.OrderPhoneView
import com.alvatra.views.impl.adapters.singles.PhoneAdapter
import unnamed.ActionClickListener
import unnamed.CallbackDispatcher
import unnamed.OrderPhoneFragmentAction
import unnamed.TaggedCallback3

class OrderPhoneFragment : BaseExpertFragment<OrderPhonePresenter>(), OrderPhoneView {

    var binding: FragmentOrderPhoneBinding by AutoClearedValue(this)
    lateinit var phoneAdapter: PhoneAdapter

    /**
     * Builds a fresh 8/8 padding adapter followed by a new PhoneAdapter, replacing phoneAdapter
     * and the RecyclerView adapter on each call.
     */
    fun populatePhoneList() {
        val adapters = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>()
        adapters.add(PaddingAdapter(8, 8))
        val presenter = requirePresenter() as OrderPhonePresenterImpl
        with(presenter) {
            // The typed number matching the recipient's digits reports true, which disables saving
            // (CallbackDispatcher kind 24). The country card opens the country list and done hides
            // the keyboard (OrderPhoneFragmentAction kinds 0 and 1).
            val onSameNumber = CallbackDispatcher(24, this@OrderPhoneFragment)
            phoneAdapter = PhoneAdapter(
                initialText = phone,
                expectedNumber = Regex("\\D").replace(recipient.phone, ""),
                country = countryPhone,
                onEdit = OrderPhoneFragmentAction(this@OrderPhoneFragment, 0),
                onDone = OrderPhoneFragmentAction(this@OrderPhoneFragment, 1),
                onValidChanged = { onSameNumber(it) },
            )
            adapters.add(phoneAdapter)
            val manager = LinearLayoutManager(requireActivity())
            binding.rv.run {
                layoutManager = manager
                adapter = ConcatAdapter(adapters)
            }
            // Compares the raw recipient phone, not the digit-only copy above.
            val isSameAsPhoneInRecipient = recipient.phone == phone
            // Save ends enabled exactly when the phone differs from the recipient's; the state is
            // written only when it must change.
            if (binding.bSavePhone.isEnabled == isSameAsPhoneInRecipient) {
                binding.bSavePhone.isEnabled = !isSameAsPhoneInRecipient
            }
        }
    }

    override fun onBeforePrepare() {
        // Listens on the parent's manager with the activity as lifecycle owner, so the pick arrives
        // while this screen waits behind the picker; a newer listener for "COUNTRY_CODE" replaces
        // this one, and onDestroy clears it.
        parentFragmentManager.setFragmentResultListener(
            "COUNTRY_CODE",
            requireActivity(),
            // Stores the picked country (TaggedCallback3 kind 16); setInteractive repopulates the
            // list when the screen comes back.
            TaggedCallback3(16, this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderPhoneBinding.inflate(inflater, container, false)
        // Saving is delegated to the presenter, looked up at click time.
        binding.bSavePhone.setOnClickListener(ActionClickListener(3, this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        parentFragmentManager.clearFragmentResultListener("COUNTRY_CODE")
        super.onDestroy()
    }

    override val container: ViewGroup get() = binding.root
}
