/*
 * Turns an error's code, name and description into an alert state; the code alone decides the
 * confirm flag and the toast choice.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.contract.data.screenhelper.AlertValidationState
import kotlinx.serialization.Serializable

@Serializable
data class ErrorCode(
    val code: String,
    val name: String,
    val description: String?,
) : java.io.Serializable {
    /**
     * Codes listed here set isShowConfirm on the alert built by getState.
     */
    private val showConfirmCodes: List<String> = listOf(
        "ERROR_PASSPORT_INN",
        "ERROR_PASSPORT_INN_VALID",
        "ERROR_PASSPORT_INN_SCAN",
        "ERROR_PASSPORT_INN_VALID_SCAN",
        "ERROR_PASSPORT_FOREIGN_VALID",
        "ERROR_PASSPORT_FOREIGN_SCAN",
        "ERROR_PASSPORT_FOREIGN_VALID_SCAN",
        "ERROR_CART_PERSON_PASSPORT",
    )

    /**
     * Rebuilt on each read, and a null description becomes an empty message.
     */
    val state: AlertValidationState? get() {
        // Null only when both texts are blank; a blank name with a description still gives an
        // alert.
        return if (name.isBlank() && description.isNullOrBlank()) null else AlertValidationState(
            isShowConfirm = (code in showConfirmCodes),
            title = name,
            message = description.orEmpty()
        )
    }

    /**
     * Exact match against two fixed codes.
     */
    fun isShowErrorToast(): Boolean =
        code == "ERROR_CART_PERSON_PHONE" || code == "ERROR_ORDER_CONS_DRAFT"
}
