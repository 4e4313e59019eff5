/*
 * Carries the result of a password restore request and maps its errorType code to an Android
 * string resource id for display.
 */
package com.alvatra.models.contract.data.gate

import com.zaldelin.R
import kotlinx.serialization.Serializable

@Serializable
data class RestorePasswordResponse(
    val success: Boolean,
    val errorType: String?,
    val message: String?
) : java.io.Serializable {
    /**
     * Returns a fixed string resource for each of the eight listed customer-service codes; codes
     * 34 and 39 reuse their own distinct strings.
     */
    fun getResError(): Int {
        // A null or unlisted errorType, such as "customer-service-38", falls to else: it gives
        // toast_was_error when message is null, otherwise -1, which is not a valid resource id.
        return when (errorType) {

            "customer-service-31" -> R.string.toast_restore_by_sms_already_sended_err_31
            "customer-service-32" -> R.string.toast_restore_by_sms_max_sms_in_day_err_32
            "customer-service-33" -> R.string.toast_restore_by_sms_already_sended_err_33
            "customer-service-34" -> R.string.toast_restore_by_sms_message_created_but_not_sended_err_34
            "customer-service-35" -> R.string.toast_restore_by_sms_phone_not_applyed_or_doesnt_exist_err_35
            "customer-service-36" -> R.string.toast_restore_by_sms_cannot_restore_on_this_phone_err_36
            "customer-service-37" -> R.string.toast_restore_by_sms_message_already_created_but_not_yet_sended_err_37
            "customer-service-39" -> R.string.toast_restore_by_sms_phone_not_applyed_or_doesnt_exist_err_39

            else -> if (this.message == null) R.string.toast_was_error else -1
        }
    }
}
