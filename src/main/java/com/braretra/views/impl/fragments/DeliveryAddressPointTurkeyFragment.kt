/*
 * Narrows the base delivery address form: the zip code, street number, apartment and section
 * containers stay hidden whatever flags are passed in, so the street is the only field validated.
 */
package com.braretra.views.impl.fragments

import androidx.core.view.isVisible
import com.braretra.utils.FormUtils

class DeliveryAddressPointTurkeyFragment : BaseDeliveryAddressPointFragment() {

    override fun setZipcodeFieldsVisible(isShowBase: Boolean, isShowUs: Boolean) {
        binding.containerZipCode.isVisible = false
        binding.containerUsZipCode.isVisible = false
    }

    override fun setBuildingHint(hint: String, isShow: Boolean) {
        binding.streetNumberContainer.isVisible = false
    }

    override fun isAddressValid(): Boolean = with(FormUtils()) {
        binding.street.validate(binding.streetLayout).isValid
    }

    override fun resetFieldsState() {
        binding.apartmentContainer.isVisible = false
    }

    override fun setSectionVisible(isShow: Boolean) {
        binding.sectionContainer.isVisible = false
    }

    /**
     * No apartment text is reported, matching the apartment container that resetFieldsState hides.
     */
    override fun getApartmentText(): String? = null
}
