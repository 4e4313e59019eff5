/*
 * Three-value enum listing WAIT, then SUCCESS, then FAIL in ordinal order.
 */
package com.alvatra.models.contract.data.screenhelper

enum class OrderApproveStatus {
    WAIT,
    SUCCESS,
    FAIL
}
