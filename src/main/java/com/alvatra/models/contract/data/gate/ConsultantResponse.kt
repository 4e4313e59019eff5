/*
 * Carries a response's success flag, error details and consultant name fields, and groups those
 * fields into a Consultant built when the response is constructed.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ConsultantResponse(
    val success: Boolean = true,
    val message: String? = null,
    val errorType: String? = null,
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null
): java.io.Serializable {
    /**
     * Built once from the flat fields, so it exists even when no consultant fields are present,
     * holding null values.
     */
    val consultant: Consultant = Consultant(
        id = id,
        firstName = firstName,
        lastName = lastName,
        middleName = middleName
    )
}
