/*
 * Has the gate service check the saved language, skipping the call when none exists.
 */
package com.alvatra

import com.alvatra.models.contract.data.gate.Language

internal suspend fun checkLanguageOnStartUp() {
    val service = ApiBuilder.gateService()
    val selectedLanguage: Language? = DataStore.getLanguage()
    selectedLanguage?.let { service.checkLanguage(it) }
}
