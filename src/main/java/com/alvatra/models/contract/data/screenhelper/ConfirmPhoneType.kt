/*
 * Names the two ways a phone can be confirmed: by SMS or by call.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ConfirmPhoneType {
    SMS,
    CALL
}
