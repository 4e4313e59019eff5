/*
 * Holds one registration request's fields as a record that kotlinx.serialization can encode and
 * decode, and java.io.Serializable also lets it through standard JVM serialization.
 */
package com.braretra.models.contract.data.gate

import com.braretra.models.contract.data.gate.body.DocumentData
import com.braretra.models.contract.data.gate.body.UtmData
import kotlinx.serialization.Serializable

/**
 * Only parentNumber, language and document have defaults, so only they may be missing when
 * decoding; the other nullable fields must still appear, though null is accepted. parentNumber is
 * a var, so it can be set after construction.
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
    val countryCode: String,
    val language: String? = null,
    val utm: List<UtmData>,
    val document: DocumentData? = null,
) : java.io.Serializable
