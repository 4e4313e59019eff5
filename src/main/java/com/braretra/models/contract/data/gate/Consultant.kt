/*
 * Person record whose nullable name parts fullName joins into one display string.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Consultant(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?
) : java.io.Serializable {
    /**
     * Null or blank parts are skipped, so first A, middle null and last B gives "A B".
     */
    val fullName: String
        get() = buildString {
            if (!firstName.isNullOrBlank()) append(firstName)
            // These parts carry a leading space, which the final trim removes when firstName is
            // absent.
            if (!middleName.isNullOrBlank()) append(" $middleName")
            if (!lastName.isNullOrBlank()) append(" $lastName")
        }.trim()
}
