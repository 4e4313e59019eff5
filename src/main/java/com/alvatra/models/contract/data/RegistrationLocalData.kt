/*
 * Holds a possibly incomplete registration form, so every field except the four Boolean flags may
 * be null.
 */
package com.alvatra.models.contract.data

import com.alvatra.models.contract.data.gate.Region
import com.alvatra.models.contract.data.gate.Town

import java.io.Serializable

/**
 * middleName, gender and phone are var; they feed equals and hashCode, so reassigning one changes
 * equality.
 */
data class RegistrationLocalData(
    val firstName: String?,
    val lastName: String?,
    var middleName: String?,
    val birthDate: String?,
    val email: String?,
    val countryIsoCode: String?,
    val countryPhoneCode: String?,
    val town: Town?,
    var gender: String?,
    var phone: String?,
    val hasParentNumber: Boolean,
    val parentConsultant: String?,
    val isSubscribe: Boolean,
    val isAgree: Boolean,
    val isDistribution: Boolean,
    val region: Region?,
    val province: Region?
) : Serializable
