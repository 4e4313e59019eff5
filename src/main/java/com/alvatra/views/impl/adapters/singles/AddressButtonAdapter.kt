package com.alvatra.views.impl.adapters.singles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.screenhelper.DeliveryType
import com.alvatra.modules.delivery.databinding.ItemAddressButtonBinding
import unnamed.DispatchClickListener

/**
 * Адаптер для кнопки "Из моих адресов"
 * Зависит от ФУНКЦИЙ
 *
 */
class AddressButtonAdapter(
    val addressCallback: () -> Unit
) : SingleViewAdapter<ItemAddressButtonBinding>({ parent: ViewGroup ->
    ItemAddressButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}) {
    // Only ADDRESS checks the button. Null or any other type leaves it unchecked.
    var deliveryType: DeliveryType? = null

    override fun unbindView() {
        with(binding) {
            mbAddresses.isChecked = deliveryType == DeliveryType.ADDRESS
        }
    }

    override fun bindView() {
        with(binding) {
            // The click checks the radio button and calls the callback, which selects ADDRESS
            // (DispatchClickListener kind 1, DeliveryTypeAction kind 4).
            vgAddresses.setOnClickListener(DispatchClickListener(1, this@AddressButtonAdapter))
        }
    }
}
