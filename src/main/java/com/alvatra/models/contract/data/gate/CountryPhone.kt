/*
 * Carries eight nullable fields, so explicit null values decode without error, and supports both
 * kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CountryPhone(
    val code: Int?,
    val min: Int?,
    val max: Int?,
    val country: String?,
    val countryName: String?,
    val mask: String?,
    val flag: String?,
    val verification: String?
) : java.io.Serializable
