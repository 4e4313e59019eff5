/*
 * Holds a referral's name parts, gender, phone and an optional link that defaults to null,
 * serializable through kotlinx and Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReferralProfile(
    val firstName: String,
    val lastName: String,
    val patronymic: String,
    val gender: String,
    val phone: String,
    val link: String? = null,
) : java.io.Serializable
