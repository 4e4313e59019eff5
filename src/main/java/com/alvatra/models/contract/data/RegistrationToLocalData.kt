/*
 * Serializable registration record where only middleName is nullable and only phone is var, so
 * reassigning phone changes equality and hashing.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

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
