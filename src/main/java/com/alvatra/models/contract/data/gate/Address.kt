/*
 * Holds a postal address as plain strings for kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so missing keys decode as empty strings.
 */
@Serializable
data class Address(
    val postalCode: String = "",
    val streetName: String = "",
    val displayName: String = "",
    val building: String = "",
    val streetNumber: String = "",
    val appartment: String = "",
    val townName: String = "",
    val townCode: String = "",
    val townType: String = "",
    val countryName: String = ""
):java.io.Serializable
