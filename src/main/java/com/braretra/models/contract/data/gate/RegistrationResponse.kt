/*
 * Models the server's reply to a registration request, serializable both by kotlinx.serialization
 * and by java.io.Serializable. Two computed getters read the errorType code each time they are
 * accessed and store nothing. registrationErrorType sorts the code into a field category, and
 * resError picks a string resource to display. If the code is unknown, resError uses message: for
 * "customer-service-999" with message "x" it returns -1, and with a null message it returns
 * toast_was_error.
 */
package com.braretra.models.contract.data.gate

import com.zaldelin.R
import kotlinx.serialization.Serializable

/**
 * success defaults to true and the other optional fields default to null, but username and
 * password have no defaults, so constructor callers must always pass them, even as null.
 */
@Serializable
data class RegistrationResponse(
    val success: Boolean = true,
    val message: String? = null,
    val errorType: String? = null,

    val username: String?,
    val password: String?,
    val profile: User? = null
) : java.io.Serializable {
    /**
     * Codes 219, 220, 221 and 254 each map to their own category, while 502 and 42 both map to
     * SSN. Any other code, or a null errorType, yields OTHER; for example, "customer-service-300"
     * gets a toast in resError but is classified as OTHER here.
     */
    val registrationErrorType
        get() =
            when (errorType) {
                "customer-service-219" -> RegistrationErrorType.NAME
                "customer-service-220" -> RegistrationErrorType.LAST_NAME
                "customer-service-221" -> RegistrationErrorType.PATRONYMIC
                "customer-service-502", "customer-service-42" -> RegistrationErrorType.SSN
                "customer-service-254" -> RegistrationErrorType.DOCUMENT_USED
                else -> RegistrationErrorType.OTHER
            }

    // Unknown error codes fall back to the server message (-1) or a generic error text
    val resError
        get() = when (errorType) {
            "customer-service-300" -> R.string.toast_register_required_fields
            "customer-service-45" -> R.string.toast_us_contract_error_consultant
            "customer-service-201" -> R.string.toast_register_parent_not_available
            "customer-service-203" -> R.string.toast_register_wrong_phone
            "customer-service-205" -> R.string.toast_register_wrong_email
            "customer-service-700" -> R.string.toast_register_wrong_promo
            "customer-service-219" -> R.string.toast_register_wrong_name
            "customer-service-220" -> R.string.toast_register_wrong_last_name
            "customer-service-211" -> R.string.toast_register_wrong_date_format
            "customer-service-209" -> R.string.toast_register_interval
            "customer-service-210" -> R.string.toast_register_interval_from
            "customer-service-212" -> R.string.toast_register_wrong_date
            "customer-service-213" -> R.string.toast_register_wrong_gender
            "customer-service-221" -> R.string.toast_register_wrong_patronymic
            "customer-service-214" -> R.string.toast_register_lang_error
            "customer-service-202" -> R.string.toast_register_user_exists
            "customer-service-206" -> R.string.toast_register_email_exists
            "customer-service-204" -> R.string.toast_register_phone_exists
            "customer-service-500" -> R.string.toast_register_error
            "customer-service-254" -> R.string.toast_used_document
            "customer-service-255" -> R.string.toast_wrong_document
            "customer-service-42" -> R.string.toast_ssn_error
            "customer-service-502" -> R.string.toast_occupied_ssn
            else -> null
        } ?: if (message == null) R.string.toast_was_error else -1
}
