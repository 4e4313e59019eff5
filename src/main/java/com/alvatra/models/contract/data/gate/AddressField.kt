package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressField(
    val innerId: Long = System.currentTimeMillis(),
    val code: String,
    val label: String,
    @SerialName("required")
    val isRequired: Boolean = false
) : java.io.Serializable {
    // Hint shown to the user; required fields get a trailing asterisk
    val correctHint: String = if (isRequired) "${label.trim()} *" else label.trim()
    /**
     * Declared in the body, so equals, hashCode and copy ignore the entered text and error state.
     */
    var text: String = ""
    var isError: Boolean = false
}
