/*
 * Default resetRegistration casts the view to RegistrationFragment and clears its consultant by
 * passing null.
 */
package com.alvatra.views.contract

import com.alvatra.arch.views.contract.BaseView
import com.alvatra.views.impl.fragments.RegistrationFragment

interface RegistrationView : BaseView {
    fun resetRegistration() {
        (this as RegistrationFragment).setConsultant(null)
    }
}
