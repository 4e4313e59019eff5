/*
 * Models a country as a region record that can be read by kotlinx serialization and also passed as
 * a Java-serialized object; the helper predicates classify it by its isocode.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id is the only field without a default; code falls back to isocode when absent, and JSON key
 * orgUnitId fills orgUnit.
 */
@Serializable
data class Country(
    override val name: String = "",
    val id: Long,
    val baseStore: String = "",
    val isocode: String = "",
    var flag: String? = null,
    val verification: String = "",
    override val code: String = isocode,
    @SerialName("orgUnitId") val orgUnit: String = "",
    val isFullAccess: Boolean = true,
    val dataFormat: String? = null,
    val dataFormatSmall: String? = null,
    val languages: List<Language>? = null,
    val isZipRequire: Boolean = true,
) : BaseRegion, java.io.Serializable {

    /**
     * Ignores case, so "RU" matches; reads isocode, not code, which may differ when code is given.
     */
    fun isRu() = isocode.equals("ru", true)
    fun isAz() = isocode.equals("az", true)
    fun isMexico() = isocode.equals("mx", true)
    fun isTurkey() = isocode.equals("tr", true)
    fun isUs() = isocode.equals("us", true)
    /**
     * Matches on code only; a null languages list yields false.
     */
    fun isValidLang(lang: Language) = languages?.any { it.code == lang.code } == true
}
