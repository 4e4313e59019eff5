/*
 * Refreshes the stored country from a fetched list by matching the saved isocode; if no entry
 * matches, the stored country stays unchanged.
 */
package com.braretra

import com.braretra.models.contract.data.gate.CountryList

internal object SelectLanguageCountryConsumer : (CountryList) -> Unit {
    override operator fun invoke(response: CountryList) {
        val countryCode = Prefs.country.isocode
        val newCountry = response.data.find { it.isocode == countryCode }
        if (newCountry != null) {
            Prefs.country = newCountry
        }
    }
}
