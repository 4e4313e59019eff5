/*
 * Carries one town lookup result: the code and name that BaseRegion requires, plus optional
 * postcode, country, region, province and coordinate details.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Both kotlinx and Java serialization apply to this class, and only code, name and id can never be
 * null.
 */
@Serializable
data class TownFindItem(
    override val code: String,
    override val name: String,

    val id: Long,
    val kind: String?,
    val postcode: String?,

    val countryCode: String?,
    val countryName: String?,

    val regionName: String?,
    val regionKind: String?,

    val provinceCode: String?,
    val provinceName: String?,
    val provinceKind: String?,

    val latitude: Double?,
    val longitude: Double?
) : BaseRegion, java.io.Serializable
