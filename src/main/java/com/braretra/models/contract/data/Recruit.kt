/*
 * A serializable record of a person's names, gender, phone, email and login, where only email may
 * be null.
 */
package com.braretra.models.contract.data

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
