/*
 * Holds a registration request as one data class that both kotlinx.serialization and Java
 * serialization can handle.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.gate.body.DocumentData
import com.alvatra.models.contract.data.gate.body.UtmData
import kotlinx.serialization.Serializable

/**
 * Only townIsoCode and utm are non-null and have no default, so every call must pass them.
 * parentNumber is the only var, so it can be set after construction.
 */
@Serializable
data class RegistrationRequestV4(
    val firstName: String?,
    val lastName: String?,
    val patronymic: String?,
    val birthdate: String?,
    val email: String?,
    val gender: String?,
    var parentNumber: String? = null,
    val phone: String?,
    val notificationConsent: Boolean?,
    val researchConsent: Boolean?,
    val personalDataConsent: Boolean?,
    val sendEmail: Boolean?,
    val sendSms: Boolean?,
    val townIsoCode: String,
    val countryCode: String = "",
    val language: String? = null,
    val utm: List<UtmData>,
    val document: DocumentData? = null,
    val ip: String? = null
): java.io.Serializable
