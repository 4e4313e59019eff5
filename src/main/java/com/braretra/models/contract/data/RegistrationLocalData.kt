/*
 * Groups registration values into one serializable record: names, birth date, contacts, gender,
 * location (country code, town, region, province), the parent consultant and boolean flags.
 */
package com.braretra.models.contract.data

import com.braretra.models.contract.data.gate.Region
import com.braretra.models.contract.data.gate.Town
import java.io.Serializable

/**
 * middleName, gender and phone are var, so they can be changed after construction.
 */
data class RegistrationLocalData(
    val firstName: String,
    val lastName: String,
    var middleName: String?,
    val birthDate: String,
    val email: String,
    val countryIsoCode: String?,
    val town: Town?,
    var gender: String?,
    var phone: String,
    val hasParentNumber: Boolean,
    val parentConsultant: String?,
    val isSubscribe: Boolean,
    val isAgree: Boolean,
    val region: Region?,
    val province: Region?
) : Serializable
