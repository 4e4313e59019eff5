/*
 * Agreement switches for one role: each bind resets the subscription switch to off and hides its
 * group, sets the data-agreement switch to initiallyChecked, and gives the two switches
 * AgreementCheckedListener instances with arguments 0 and 1.
 */
package com.alvatra.views.impl.adapters.singles

import androidx.core.view.isVisible
import unnamed.AgreementCheckedListener

class UsAgreementRoleAdapter(
    private val initiallyChecked: Boolean,
    private val listener: (Boolean) -> Unit
) : BaseAgreementAdapter(listener) {

    override fun bindView() {
        binding.subscriptionSwitch.isChecked = false
        binding.dataAgreementSwitch.isChecked = initiallyChecked
        binding.subscriptionSwitch.setOnCheckedChangeListener(AgreementCheckedListener(this, 0))
        binding.dataAgreementSwitch.setOnCheckedChangeListener(AgreementCheckedListener(this, 1))
        binding.subscribeGroup.isVisible = false
    }
}
