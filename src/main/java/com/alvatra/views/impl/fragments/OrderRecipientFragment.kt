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
import com.alvatra.views.contract.OrderRecipientView
import com.alvatra.views.impl.adapters.singles.InputDataAdapter
import com.alvatra.views.impl.adapters.singles.PhoneAdapterBind
import com.alvatra.views.impl.adapters.singles.SwitchAdapter
import com.zaldelin.R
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
    private var binding by AutoClearedValue<FragmentOrderRecipientBinding>(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is set first because super.onCreateView at the end runs after every adapter
        // here is wired to it.
        binding = FragmentOrderRecipientBinding.inflate(inflater, container, false)

        this.inputDataAdapter = InputDataAdapter(
            requirePresenter().isNew, requirePresenter().recipient
        )

        this.phoneAdapter = PhoneAdapterBind(
            requirePresenter().isNew,
            requirePresenter().recipient?.phone.orEmpty(),
            requirePresenter().countryPhone,
            {
                this.updatePhoneAdapter()
            },
            {
                requirePresenter().onCountryCodeClicked()
            },
        )

        // The error row starts hidden, and any phone or country change hides it again.
        errorAdapter = SingleViewAdapter(OrderRecipientErrorBinding::inflate).apply { setVisible(false) }

        val adapter = ArrayList<RecyclerView.Adapter<*>>().apply {
            add(PaddingAdapter(16, 16))

            // Toggling the switch only changes the presenter's isNew flag, and onPause reads that
            // flag.
            add(SwitchAdapter(requirePresenter().isNew) {
                requirePresenter().isNew = it
            })

            add(PaddingAdapter(8, 8))

            add(inputDataAdapter)

            add(PaddingAdapter(8, 8))

            add(phoneAdapter)

            add(PaddingAdapter(16, 16))

            add(errorAdapter)
        }

        binding.rv.setupConcatAdapter(LinearLayoutManager(requireActivity()), adapter)

        binding.bSavePhone.setOnClickListener { requirePresenter().savePhone() }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onBeforePrepare() {
        // The presenter must store the picked country before updatePhoneAdapter reads
        // countryPhone.
        parentFragmentManager.setFragmentResultListener("COUNTRY_CODE", requireActivity()) { _, bundle ->
            requirePresenter().onCountryCodeSelected(bundle)
            updatePhoneAdapter()
        }
    }

    /**
     * A new recipient's typed names and full phone are written back to the presenter on every
     * pause. An existing recipient is left untouched.
     */
    override fun onPause() {
        super.onPause()
        if (requirePresenter().isNew) {
            val phone = phoneAdapter.getFullPhone()
            val recipient = inputDataAdapter.toHelper()
            val data = OrderRecipient(recipient.firstName, recipient.lastName, phone)
            requirePresenter().recipient = data
        }
    }

    fun updatePhoneAdapter() {
        val removeString = requirePresenter().recipient?.phone.orEmpty()
        // When countryPhone is null, the adapter keeps its current country and text and is only
        // redrawn.
        requirePresenter().countryPhone?.let {
            phoneAdapter.countryPhone = it
            phoneAdapter.text = removeString
            phoneAdapter.needsReset = true
        }
        // This runs even without a country, so the single phone row at position 0 is always
        // rebound with the payload true.
        phoneAdapter.notifyItemChanged(0, true)
        errorAdapter.setVisible(false)
    }

}
