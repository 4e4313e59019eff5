/*
 * Holds one registration field's settings: enabled and required flags, optional string age bounds
 * and label texts.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Decoding needs only the first three properties; the others default to null.
 */
@Serializable
data class RegistrationConfigItem(
	val fieldName: String, val enabled: Boolean, val required: Boolean, val maxAge: String? = null, val minAge: String? = null,
	val id: String? = null, val checked: Boolean? = null, val type: String? = null, val labelLexeme: String? = null, val documentLabel: String? = null,
	val documentCheckBoxLabel: String? = null
) : java.io.Serializable
