/*
 * Three-value enum whose ordinals follow declaration order, with EDIT at zero.
 */
package com.alvatra.models.contract.data.screenhelper

enum class EditPhoneType {
    EDIT,
    CONFIRM_REQUESTED,
    CONFIRM_NOT_REQUESTED
}
