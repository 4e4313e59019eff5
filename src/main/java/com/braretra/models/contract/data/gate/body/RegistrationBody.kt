/*
 * Holds a registration request as one value that kotlinx.serialization can encode and decode and
 * that Java serialization can also write.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from decoded input, but utm and other non-defaulted ones
 * must be present; parentNumber is the only var, so it can change after construction.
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
    val document: DocumentData? = null,
): java.io.Serializable
