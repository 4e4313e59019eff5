/*
 * Holds one registration field's settings: whether it is on and mandatory, optional age bounds
 * kept as strings, a yes/no response and label texts.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be missing from decoded input; java.io.Serializable separately
 * allows standard Java object serialization.
 */
@Serializable
data class RegistrationConfigItem(
    val fieldName: String,
    val enabled: Boolean,                   // On/OFF
    val required: Boolean,                  // Mandatory or not
    val maxAge: String? = null,
    val minAge: String? = null,
    val id: String? = null,
    val checked: Boolean? = null,           // yes/no field response
    val type: String? = null,
    val labelLexeme: String? = null,
    val documentLabel: String? = null,
    val documentCheckBoxLabel: String? = null
) : java.io.Serializable
