/*
 * Holds a consultant's nullable id and name parts, serializable both ways, and derives a full name
 * by joining them.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Consultant(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
): java.io.Serializable {
    /**
     * Recomputed on every access and skips null or blank parts, so first null, middle "A" and last
     * "B" give " A B", trimmed to "A B".
     */
    val fullName: String
        get() = buildString {
            if (!firstName.isNullOrBlank()) append(firstName)
            if (!middleName.isNullOrBlank()) append(" ").append(middleName)
            if (!lastName.isNullOrBlank()) append(" ").append(lastName)
        }.trim()
}
