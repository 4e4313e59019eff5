package com.alvatra.views.impl.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.arch.views.impl.adapters.PaddingAdapter
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.arch.views.impl.utils.AutoClearedValue
import com.alvatra.models.contract.data.gate.OrderRecipient
import com.alvatra.modules.orders.databinding.FragmentOrderRecipientBinding
import com.alvatra.modules.orders.databinding.OrderRecipientErrorBinding
import com.alvatra.presenters.contract.OrderRecipientPresenter
import com.alvatra.presenters.impl.OrderRecipientPresenterImpl
import com.alvatra.views.contract.OrderRecipientView
import com.alvatra.views.impl.adapters.singles.InputDataAdapter
import com.alvatra.views.impl.adapters.singles.PhoneAdapterBind
import com.alvatra.views.impl.adapters.singles.SwitchAdapter
import com.zaldelin.R
import unnamed.ActionClickListener
import unnamed.CallbackDispatcher
import unnamed.OrderRecipientAction
import unnamed.TaggedCallback3
import unnamed.setupConcatAdapter

class OrderRecipientFragment : BaseExpertFragment<OrderRecipientPresenter>(), OrderRecipientView {

    lateinit var inputDataAdapter: InputDataAdapter

    lateinit var phoneAdapter: PhoneAdapterBind

    lateinit var errorAdapter: SingleViewAdapter<*>

    override val container: ViewGroup get() = binding.root

    /**
     * container reads this binding, so it must be assigned before anything calls
     * container.
     */
    var binding by AutoClearedValue<FragmentOrderRecipientBinding>(this)

    private val impl get() = requirePresenter() as OrderRecipientPresenterImpl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is set first because super.onCreateView at the end runs after every adapter
        // here is wired to it.
        binding = FragmentOrderRecipientBinding.inflate(inflater, container, false)

        this.inputDataAdapter = InputDataAdapter(impl.isNew, impl.recipient)

        // The country card opens the country list (kind 0); the keyboard's done hides the
        // keyboard (kind 1).
        this.phoneAdapter = PhoneAdapterBind(
            impl.isNew,
            impl.recipient?.phone.orEmpty(),
            impl.countryPhone,
            OrderRecipientAction(this, 0),
            OrderRecipientAction(this, 1),
        )

        // The error row starts hidden, and any phone or country change hides it again.
        errorAdapter = SingleViewAdapter(OrderRecipientErrorBinding::inflate).apply { setVisible(false) }

        val adapter = ArrayList<RecyclerView.Adapter<*>>().apply {
            add(PaddingAdapter(16, 16))

            // Toggling the switch changes the presenter's isNew flag and rebinds the form
            // (CallbackDispatcher kind 25).
            val onSwitch = CallbackDispatcher(25, this@OrderRecipientFragment)
            add(SwitchAdapter(impl.isNew) { onSwitch(it) })

            add(PaddingAdapter(8, 8))

            add(inputDataAdapter)

            add(PaddingAdapter(8, 8))

            add(phoneAdapter)

            add(PaddingAdapter(16, 16))

            add(errorAdapter)
        }

        binding.rv.setupConcatAdapter(LinearLayoutManager(requireActivity()), adapter)

        // Validates the form and hands the recipient to the presenter (ActionClickListener kind 4).
        binding.bSavePhone.setOnClickListener(ActionClickListener(4, this))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBeforePrepare() {
        // Stores the picked country in the presenter (TaggedCallback3 kind 17); the phone row is
        // redrawn by setInteractive when the screen comes back. The activity is the lifecycle
        // owner, so the pick arrives while this screen waits behind the picker; onDestroy clears it.
        parentFragmentManager.setFragmentResultListener("COUNTRY_CODE", requireActivity(), TaggedCallback3(17, this))
    }

    override fun onDestroy() {
        parentFragmentManager.clearFragmentResultListener("COUNTRY_CODE")
        super.onDestroy()
    }

    /**
     * A new recipient's typed names and full phone are written back to the presenter on every
     * pause. An existing recipient is left untouched.
     */
    override fun onPause() {
        super.onPause()
        if (impl.isNew) {
            val phone = phoneAdapter.getFormattedText()
            val recipient = inputDataAdapter.toHelper()
            impl.recipient = OrderRecipient(recipient.firstName, recipient.lastName, phone)
        }
    }

    fun updatePhoneAdapter() {
        val removeString = impl.recipient?.phone.orEmpty()
        // When countryPhone is null, the adapter keeps its current country and text and is only
        // redrawn.
        impl.countryPhone?.let {
            phoneAdapter.country = it
            phoneAdapter.initialText = removeString
            phoneAdapter.needsReset = true
        }
        // This runs even without a country, so the single phone row at position 0 is always
        // rebound with the payload true.
        phoneAdapter.notifyItemChanged(0, true)
        errorAdapter.setVisible(false)
    }

}
