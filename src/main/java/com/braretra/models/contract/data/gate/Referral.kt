/*
 * Referral lookup result; isExist has no default, so serialized input must include it.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Referral(
    val success: Boolean = false,
    val isExist: Boolean,
    val user: ReferralProfile? = null,
    val linkStats: ReferralLinkStats? = null
) : java.io.Serializable
