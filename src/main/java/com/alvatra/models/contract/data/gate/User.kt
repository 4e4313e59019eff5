package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.GenderState
import kotlinx.serialization.Serializable

/**
 * Both kotlinx and Java serialization are supported; ticket, priceGroup and catalogVipFilter have
 * no defaults, so every construction must supply them.
 */
@Serializable
data class User(
    val id: Long = 0,
    val number: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val patronymic: String = "",
    val birthDate: String = "",
    val gender: String = "NOT", // "MALE", "FEMALE"
    val regDate: String = "",
    val isPhoneVerified: Boolean = false,
    val phoneRequested: String = "",
    val phoneCell: String = "",
    val email: String = "",
    val isEmailVerified: Boolean = false,
    val isSendSms: Boolean = false,
    val isSendEmail: Boolean = false,
    val codeWord: String = "",
    val parentNumber: String = "",
    val isRecruit: Boolean = false,
    val account: String = "",
    val futurePriceModeAvailable: Boolean = false,
    val fullName: String = "",
    val isVerifyByPassword: Boolean = false,
    val isUsaCons: Boolean = false,
    val ticket: Ticket?,
    val priceGroup: String,
    val catalogVipFilter: String,
    val requestDataProcessingAgreement: Boolean = false,
    val doubleAccount: String = "",
    val companyName: String = ""
) : java.io.Serializable {
    /**
     * This is the only mutable property, and sponsorNumber reads it on each access, so setting it
     * later changes that result.
     */
    var isCoworker: Boolean = false
    /**
     * Built once at construction from the two names joined by one space, e.g. "Ann" and "Lee" give
     * "Ann Lee".
     */
    val userName: String = "$firstName $lastName"
    /**
     * True unless companyName is exactly "A"; the comparison is case-sensitive.
     */
    val isZaldelin: Boolean = companyName != "A"

    /**
     * Matching is exact and case-sensitive, so "male" or any unknown value maps to NOT.
     */
    val getGender: GenderState
        get() = when (gender) {
            "MALE" -> GenderState.MALE
            "FEMALE" -> GenderState.FEMALE
            else -> GenderState.NOT
        }
    val isFemale: Boolean
        get() = gender == "FEMALE"
    /**
     * Returns null while isCoworker is true, otherwise number.
     */
    val sponsorNumber: String?
        get() = if (isCoworker) null else number
}
