/*
 * Wraps registration field items with lookups by fieldName.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationConfig (
    val data: List<RegistrationConfigItem> = listOf()
) : java.io.Serializable {
    fun getByName(name: String) = this.data.firstOrNull { it.fieldName == name }

    /**
     * On duplicate fieldName, associate keeps the last item, whereas getByName returns the first.
     */
    fun getEnabledRegMap() = data.associate { it.fieldName to it.enabled}

    fun getRequiredRegMap() = data.associate { it.fieldName to it.required}
}
