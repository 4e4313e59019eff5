/*
 * Serializable town record that fills the BaseRegion id and name and carries optional codes,
 * coordinates and parent names; its helpers build comma-separated display strings from whichever
 * parts are non-blank.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Town(
    override val id: Long,
    override val name: String,
    val typeName: String? = null,
    val countryId: Long? = null,
    val regionId: Long? = null,
    val provinceId: Long? = null,
    val fiasId: String? = null,
    val kladrId: Long? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val postCode: String? = null,
    val regionName: String? = null,
    val countryName: String? = null,
    val provinceName: String? = null,
) : BaseRegion, java.io.Serializable {

    fun getAdditional(): String {
        var textReg = ""
        if (!this.regionName.isNullOrBlank()) {
            // Region "A" with a blank country gives "A, ", keeping the separator; if both are
            // blank the result is empty.
            textReg += this.regionName + ", "
        }
        if (!this.countryName.isNullOrBlank()) {
            textReg += this.countryName
        }
        return textReg

    }

    fun getNameZipSafe(): String {
        // A null or blank postCode gives the name alone.
        return if (!postCode.isNullOrBlank()) {
            "$postCode, $name"
        } else {
            name
        }
    }

    fun getZipCodeRegionName(): String {
        // Branches are tried in order, so a post code with a blank name returns only the code, and
        // the region appears only next to a non-blank name.
        return when {
            !postCode.isNullOrBlank() && name.isNotBlank() && !regionName.isNullOrBlank() ->
                "$postCode, $name, $regionName"



            !postCode.isNullOrBlank() && name.isNotBlank() ->
                "$postCode, $name"

            !postCode.isNullOrBlank() ->
                "$postCode"

            name.isNotBlank() && !regionName.isNullOrBlank() ->
                "$name, $regionName"

            else -> ""
        }
    }

}
