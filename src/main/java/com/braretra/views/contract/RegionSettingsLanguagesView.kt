/*
 * Declares one callback that receives a typed list of Language values for display.
 */
package com.braretra.views.contract

import com.zaldelin.arch.views.contract.BaseView
import com.braretra.models.contract.data.gate.Language

interface RegionSettingsLanguagesView : BaseView {
    fun showLanguages(languages: List<Language>)

}
