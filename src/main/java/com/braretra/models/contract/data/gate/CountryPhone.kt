/*
 * Describes one country's phone entry: numeric code, min and max bounds, names, mask, flag and
 * verification text.
 */
package com.braretra.models.contract.data.gate

/**
 * Each field allows null but has no default, so kotlinx decoding still expects every key.
 */
@kotlinx.serialization.Serializable
data class CountryPhone(
    val code: Int?,
    val min: Int?,
    val max: Int?,
    val country: String?,
    val countryName: String?,
    val mask: String?,
    val flag: String?,
    val verification: String?
): java.io.Serializable
