/*
 * Declares one callback that receives both a Language and a Country, so both must be available
 * before it is called.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView
import com.braretra.models.contract.data.gate.Country
import com.braretra.models.contract.data.gate.Language

interface RegionSettingsView : BaseView {
    fun showRegion(language: Language, country: Country)
}
