/*
 * Two-value enum choosing between SMS and call confirmation.
 */
package com.braretra.models.contract.data.screenhelper

enum class ConfirmPhoneType {
    SMS, CALL
}
