/*
 * Groups three two-valued enums under one object, so that they are referenced as
 * ScreenTypes.AlertRefillResult and similar.
 */
package com.alvatra.models.contract.data.screenhelper

object ScreenTypes {
    enum class AlertRefillResult {
        SUCCESS,
        ERROR_PROCESS_ERROR
    }

    enum class AlertPaymentResult {
        SUCCESS,
        ERROR_PROCESS_ERROR
    }

    enum class VersionsType {
        VERSION_AVAILABLE,
        VERSION_UNAVAILABLE
    }
}
