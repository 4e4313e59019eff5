/*
 * Serializable country record for kotlinx and Java serialization, with helpers that check a
 * language against its optional language list and match its ISO code regardless of case.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Country(
    override val id: Long,
    override val name: String = "",
    val isocode: String = "",
    val catalogid: String? = null,
    var flag: String? = null,
    var phoneCode: String? = null,
    var phoneMask: String? = null,
    val verification: String = "",
    @SerialName("orgUnitId") val orgUnit: String = "",
    val isFullAccess: Boolean = true,
    val dataFormat: String? = null,
    val dataFormatSmall: String? = null,
    val languages: List<Language>? = null,
) : BaseRegion, java.io.Serializable {
    fun isValidLang(lang: Language): Boolean {
        // Matches on code alone, and a null or empty language list gives false.
        return languages?.firstOrNull { it.code == lang.code } != null
    }

    /**
     * "MX" and "mx" both match, while the empty default code matches none of these helpers.
     */
    fun isMexico() = isocode.equals("mx", true)
    fun isTurkey() = isocode.equals("tr", true)
    fun isUs() = isocode.equals("us", true)
}
