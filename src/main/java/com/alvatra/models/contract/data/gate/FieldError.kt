/*
 * Holds an error's message, code and nullable field, serializable by both kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

@kotlinx.serialization.Serializable
data class FieldError(val message: String, val code: String, val field: String?) : java.io.Serializable
