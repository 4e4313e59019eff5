/*
 * Serializable holder for the URL of a course's certificate.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class CourseCertificate(
    val certificateUrl: String,
): java.io.Serializable
