/*
 * Presenter contract for the language settings view, with a single action to select a Language.
 */
package com.braretra.presenters.contract

import com.zaldelin.arch.presenters.contract.BasePresenter
import com.braretra.models.contract.data.gate.Language
import com.braretra.views.contract.RegionSettingsLanguagesView

interface RegionSettingsLanguagesPresenter : BasePresenter<RegionSettingsLanguagesView> {
    fun selectLanguage(language: Language)
}
