/*
 * Holds one serializable town record, a BaseRegion keyed by its code, with optional place, region,
 * province, country and coordinate fields, and derives display strings from them. Each derived
 * property rebuilds its text on every read and skips null or blank parts.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Town(
    override val code: String,
    override val name: String,
    val id: Long = code.toLong(),
    val kind: String? = null,
    val postcode: String? = null,
    val countryCode: String? = null,
    val postCode: String? = null,
    val regionName: String? = null,
    val countryName: String? = null,
    val regionKind: String? = null,
    val provinceCode: String? = null,
    val provinceName: String? = null,
    val provinceKind: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : BaseRegion, java.io.Serializable {
    /**
     * Joins the province, region and country parts in that order. For example, provinceKind
     * "Prov", provinceName "A" and countryName "C" give "Prov. A, C". Without a countryName, a
     * trailing ", " remains.
     */
    val additional: String get() {
        var result = ""

        provinceKind?.let {
            if (it.isNotBlank()) {
                result = "$result$it. "
            }
        }

        provinceName?.let {
            if (it.isNotBlank()) {
                result = "$result$it, "
            }
        }

        regionKind?.let {
            if (it.isNotBlank()) {
                result = "$result$it. "
            }
        }

        regionName?.let {
            if (it.isNotBlank()) {
                result = "$result$it, "
            }
        }

        countryName?.let {
            if (it.isNotBlank()) {
                result = "$result$it"
            }
        }

        return result
    }

    val hasCoordinates: Boolean
        get() = latitude != null && longitude != null

    val nameZipSafe: String get() {
        var result = ""

        // The postcode is only prefixed for Mexican towns
        postcode?.let {
            if (it.isNotBlank() && countryCode == "MX") {
                result = "$result$it, "
            }
        }

        kind?.let {
            if (it.isNotBlank()) {
                result = "$result$it. "
            }
        }

        return result + name
    }

    /**
     * The first matching branch wins. A postcode with a blank name returns only the postcode, and
     * a blank name with only a regionName returns "".
     */
    fun getZipCodeRegionName() : String {
        return when {
            !postcode.isNullOrBlank() && name.isNotBlank() && !regionName.isNullOrBlank() ->
                "$postcode, $name, $regionName"
            !postcode.isNullOrBlank() && name.isNotBlank() ->
                "$postcode, $name"
            !postcode.isNullOrBlank() ->
                postcode
            name.isNotBlank() && !regionName.isNullOrBlank() ->
                "$name, $regionName"
            else -> ""
        }
    }
}
