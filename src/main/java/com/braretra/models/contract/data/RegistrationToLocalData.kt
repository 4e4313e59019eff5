/*
 * Holds a person's names, birth date, email and phone with boolean flags for email, SMS and survey
 * participation.
 */
package com.braretra.models.contract.data

import java.io.Serializable

/**
 * Only phone can be reassigned, and only middleName may be null.
 */
data class RegistrationToLocalData(
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val birthDate: String,
    val email: String,
    var phone: String,
    val isSendEmail: Boolean,
    val isSendSms: Boolean,
    val isSurveyParticipate: Boolean
) : Serializable
