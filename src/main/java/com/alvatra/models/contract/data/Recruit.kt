/*
 * Immutable Serializable recruit record of names, contacts, gender and login, where only email is
 * nullable.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class Recruit(
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val email: String?,
    val gender: String,
    val phone: String,
    val login: String
) : Serializable
