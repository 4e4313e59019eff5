/*
 * Holds a password restore reply decoded by kotlinx serialization and turns its error code into an
 * Android string resource.
 */
package com.braretra.models.contract.data.gate

import com.zaldelin.R
import kotlinx.serialization.Serializable

@Serializable
data class RestorePasswordResponse(
    val success: Boolean,
    val errorType: String?,
    val message: String?) : java.io.Serializable {

    // String resource for a known error type; -1 when the server message should be shown instead
    fun getResError(): Int {
        // A null errorType skips the table. An unlisted code falls through the when without
        // returning. Both cases reach the message check below.
        if (errorType != null) {
            when (errorType) {
                "customer-service-31" -> return R.string.toast_restore_by_sms_already_sended_err_31
                "customer-service-32" -> return R.string.toast_restore_by_sms_max_sms_in_day_err_32
                "customer-service-33" -> return R.string.toast_restore_by_sms_already_sended_err_33
                "customer-service-34" -> return R.string.toast_restore_by_sms_message_created_but_not_sended_err_34
                "customer-service-35" -> return R.string.toast_restore_by_sms_phone_not_applyed_or_doesnt_exist_err_35
                "customer-service-36" -> return R.string.toast_restore_by_sms_cannot_restore_on_this_phone_err_36
                "customer-service-37" -> return R.string.toast_restore_by_sms_message_already_created_but_not_yet_sended_err_37
                "customer-service-39" -> return R.string.toast_restore_by_sms_phone_not_applyed_or_doesnt_exist_err_39
            }
        }
        // success is never read here. For example, errorType "customer-service-99" with a null
        // message gives toast_was_error, and with message "Try later" it gives -1.
        return if (message == null) R.string.toast_was_error else -1
    }
}
