/*
 * Pairs a country ISO string with a language code in one Java-serializable value.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class CountryLang(
    val countryIso: String,
    val langCode: String,
):Serializable
