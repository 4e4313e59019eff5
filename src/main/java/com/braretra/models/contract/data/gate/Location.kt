/*
 * Pairs a country with a language, serializable through both kotlinx.serialization and Java
 * serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val country: Country,
    val language: Language
): java.io.Serializable
