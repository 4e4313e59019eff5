/*
 * Fills a consultant header from consTitle and wires three taps: itShare to onNameClick, itPhone
 * to onPhoneClick and itFirstAction to inflater. The fields are written in unbindView, so
 * consTitle must be set before that call, and each field is hidden when its value is blank or
 * null.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import com.alvatra.arch.views.impl.adapters.SingleViewAdapter
import com.alvatra.models.contract.data.gate.ConsTitle
import com.alvatra.modules.profile.databinding.ItemConsNameBinding

class ConsNameAdapter(
    val inflater: () -> Unit,
    val onNameClick: () -> Unit,
    val onPhoneClick: () -> Unit,
) : SingleViewAdapter<ItemConsNameBinding>(ItemConsNameBinding::inflate) {

    var consTitle: ConsTitle? = null

    override fun unbindView() {
        consTitle?.let {
            //Birth Date
            val birthDateHas = !it.correctBirthDate.isNullOrBlank()
            binding.itBirthDate.isVisible = birthDateHas
            if (birthDateHas) binding.itBirthDate.text = it.correctBirthDate

            //Full name
            val fullNameHas = it.fullName.isNotBlank()
            binding.itFullName.isVisible = fullNameHas
            if (fullNameHas) binding.itFullName.text = it.fullName

            //Short name
            val shortNameHas = !it.lastName.isNullOrBlank()
            binding.itShort.isVisible = shortNameHas
            // lastName is non-blank here, so first() finds a character. firstName may be null or
            // empty and then adds nothing: for example, lastName "Xy" with firstName "Zw" gives
            // "XZ", and with a null firstName it gives just "X".
            if (shortNameHas) binding.itShort.text = "${it.lastName?.first()}${it.firstName?.firstOrNull() ?: ""}"

            //Consultant number
            val numberHas = it.number != null
            binding.itNumber.isVisible = numberHas
            if (numberHas) binding.itNumber.text = it.number.toString()

            //Phone
            val phoneHas = !it.phone.isNullOrBlank()
            // The share and phone buttons both depend on a phone value being present.
            binding.itShare.isVisible = phoneHas
            binding.itPhone.isVisible = phoneHas
        }
    }

    override fun bindView() {
        super.bindView()
        binding.itShare.setOnClickListener { onNameClick() }
        binding.itPhone.setOnClickListener { onPhoneClick() }
        binding.itFirstAction.setOnClickListener { inflater() }
    }
}
