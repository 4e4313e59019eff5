/*
 * Holds a user's profile in a form kotlinx.serialization can encode and java.io.Serializable
 * accepts. Every constructor field has a default, so a payload with missing keys still decodes.
 * Computed getters map the raw gender string to GenderState, check the three name parts, and
 * combine the mutable isCoworker flag with a RootBeer call.
 */
package com.braretra.models.contract.data.gate

import com.braretra.ZaldelinApp
import com.braretra.models.contract.data.GenderState
import com.scottyab.rootbeer.RootBeer
import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String = "",
    val number: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val patronymic: String = "",
    val birthDate: String = "",
    val gender: String = "NOT",
    val regDate: String = "",
    val isPhoneVerified: Boolean = false,
    val phoneRequested: String = "",
    val phoneCell: String = "",
    val email: String = "",
    val isEmailVerified: Boolean = false,
    val isSendSms: Boolean = false,
    val isSendEmail: Boolean = false,
    val isSendPushForSms: Boolean = false,
    val codeWord: String = "",
    val parentNumber: String = "",
    val isRecruit: Boolean = false,
    val account: String = "",
    val usaCustomerType: String = "",
    val isConsented: Boolean = true,
    val initUsaConsultantReg: Boolean = false,
    val initUsaCustomerReg: Boolean = false,
    val socialSecurityNumber: String = "",
    val futurePriceModeAvailable: Boolean = false,
    val isBlockedByConsent: Boolean = false,
    val fullName: String = "",
    val isVerifyByPassword: Boolean = false,
    val isUsaCons: Boolean = false
) : java.io.Serializable {

    companion object {
        const val USA_CONSULTANT = "USA_CONSULTANT"
        const val USA_CUSTOMER = "USA_CUSTOMER"
    }

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and copy() resets it
     * to false.
     */
    var isCoworker: Boolean = false

    val getGender: GenderState
        get() {
            // Matching is exact and case-sensitive: "female", the default "NOT" or any other value
            // yields GenderState.NOT.
            return if (gender == "FEMALE") GenderState.FEMALE else if (gender == "MALE") GenderState.MALE else GenderState.NOT
        }

    val isCorrectName: Boolean
        get() {
            // isNotBlank rejects whitespace-only parts, so "Ann", " ", "Lee" gives false.
            return firstName.isNotBlank() && patronymic.isNotBlank() && lastName.isNotBlank()
        }

    val isFemale: Boolean
        get() {
            return gender == "FEMALE"
        }

    val isRootedCoworker: Boolean
        get() {
            // The && checks isCoworker first, so the RootBeer call runs only for coworkers.
            return isCoworker && RootBeer(ZaldelinApp.sdk).n()
        }
}
