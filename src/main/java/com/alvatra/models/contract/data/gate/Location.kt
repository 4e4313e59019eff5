/*
 * Pairs a country with a language, serializable by kotlinx and by Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val country: Country,
    val language: Language,
) : java.io.Serializable
