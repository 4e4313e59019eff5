package com.alvatra.models.contract.data.gate

import com.zaldelin.R
import kotlinx.serialization.Serializable

@Serializable
public data class USConsultantResponse(
    val success: Boolean = true,
    val status: String? = null,
    val redirectPaymentUrl: String? = null,
    val message: String? = null,
    val errorType: String? = null
) : java.io.Serializable {

    /**
     * @return -1 when the response carries its own message to use instead of a string resource
     */
    val resError: Int get() = when {
        // Known error codes take precedence over any server message.
        errorType == "customer-service-502" ->  R.string.toast_occupied_ssn
        errorType == "customer-service-46" ->  R.string.toast_us_cons_age_error
        message == null -> R.string.toast_was_error
        else -> -1
    }

    /**
     * Success defaults to true, so without that flag the status alone decides.
     */
    val isWholeSuccess: Boolean get() = success && status == "SUCCESS"
}
