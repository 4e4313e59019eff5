/*
 * Holds the result of a registration request and turns its error code into a string resource for
 * display. It can be decoded by kotlinx.serialization and also written with Java serialization.
 * getResError reads errorType, and also message when the code is not matched.
 */
package com.alvatra.models.contract.data.gate

import com.zaldelin.R
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the decoded input, but username and password have none,
 * so kotlinx.serialization requires both keys to be present, even if their values are null.
 */
@Serializable
data class RegistrationResponse(val success: Boolean = true,
                                val message: String? = null,
                                val errorType: String? = null,
                                val username: String?,
                                val password: String?,
                                val profile: User? = null):java.io.Serializable {

    // Maps the server error code to a string resource; -1 when an unknown code comes with a message.
    fun getResError(): Int {
        // Codes are matched by exact string comparison, so "customer-service-202" gives
        // toast_register_user_exists, while a null or unlisted errorType falls through to the else
        // branch.
        return when(errorType) {
            "customer-service-500" -> R.string.toast_register_error
            "customer-service-201" -> R.string.toast_register_parent_not_available
            "customer-service-202" -> R.string.toast_register_user_exists
            "customer-service-203" -> R.string.toast_register_wrong_phone
            "customer-service-204" -> R.string.toast_register_phone_exists
            "customer-service-205" -> R.string.toast_register_wrong_email
            "customer-service-206" -> R.string.toast_register_email_exists
            "customer-service-209" -> R.string.toast_register_interval
            "customer-service-210" -> R.string.toast_register_interval_from
            "customer-service-211" -> R.string.toast_register_wrong_date_format
            "customer-service-212" -> R.string.toast_register_wrong_date
            "customer-service-213" -> R.string.toast_register_wrong_gender
            "customer-service-214" -> R.string.toast_register_lang_error
            "customer-service-219" -> R.string.toast_register_wrong_name
            "customer-service-220" -> R.string.toast_register_wrong_last_name
            "customer-service-221" -> R.string.toast_register_wrong_patronymic
            "customer-service-300" -> R.string.toast_register_required_fields
            "customer-service-45" -> R.string.toast_us_contract_error_consultant
            "customer-service-502" -> R.string.toast_occupied_ssn
            "customer-service-254" -> R.string.toast_used_document
            "customer-service-255" -> R.string.toast_wrong_document
            "customer-service-42" -> R.string.toast_ssn_error
            "customer-service-700" -> R.string.toast_register_wrong_promo
            else -> {
                // With no known code and no message, there is no text to show, so the generic
                // error resource is used instead of -1.
                if (message == null) {
                    R.string.toast_was_error
                } else -1
            }
        }
    }
}
