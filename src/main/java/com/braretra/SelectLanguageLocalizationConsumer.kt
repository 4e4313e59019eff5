/*
 * Applies a fetched localization for the chosen language. It builds a key-to-text map from the
 * base properties, passes it with the locale to Restring, and records the update time.
 */
package com.braretra

import com.braretra.models.contract.data.gate.Language
import com.braretra.models.contract.data.gate.Localization
import dev.b3nedikt.restring.Restring
import java.util.Locale

internal class SelectLanguageLocalizationConsumer(private val language: Language) :
    (Localization) -> Unit {
    override operator fun invoke(location: Localization) {
        val locale = Locale(language.code)
        // When keys repeat, associate keeps the last value.
        val map = location.baseProperties.associate { Pair(it.keySafe, it.formattedValue) }
        Restring.f(locale, map)
        Restring.g(locale)
        Prefs.localizationsLastUpdate = System.currentTimeMillis()
    }
}
