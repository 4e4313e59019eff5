/*
 * Carries a registration request's fields as one value, immutable except parentNumber, that
 * kotlinx.serialization can encode and decode and Java serialization can write.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

/**
 * When decoding, fields with defaults may be missing, but utm and the other fields without
 * defaults must be present.
 */
@Serializable
data class RegistrationBody(
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val birthdate: String,
    val email: String?,
    val gender: String?,
    val needCreateNotification: Boolean = true,
    var parentNumber: String? = null,
    val phone: String,
    val researchConSent: Int,
    val sendEmailState: Int,
    val sendSmsState: Int,
    val townIsoCode: String,
    val language: String? = null,
    val verification: String? = null,
    val orgUnitId: String? = null,
    val socialSecurityNumber: String? = null,
    val utm: List<UtmData>,
    val document: DocumentData? = null
) : java.io.Serializable
