/*
 * Holds registration field settings and looks them up by field name.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationConfig(
    val data: List<RegistrationConfigItem> = emptyList()
) : java.io.Serializable {
    /**
     * Returns the first matching item, or null when no fieldName matches.
     */
    fun getByName(name: String) = data.firstOrNull { it.fieldName == name }
    /**
     * Rebuilt on each access; for duplicate field names the last item wins, unlike getByName.
     */
    val enabledRegMap get() = data.associate { it.fieldName to it.enabled }
    fun getRequiredRegMap() = data.associate { it.fieldName to it.required }
}
