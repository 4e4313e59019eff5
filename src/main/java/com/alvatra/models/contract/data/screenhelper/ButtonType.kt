/*
 * Declares five button constants: NOT_SHOW and four TO_ prefixed targets.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ButtonType {
    NOT_SHOW, TO_START, TO_RESTART, TO_NEXT, TO_CERTIFICATE
}
