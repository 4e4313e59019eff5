/*
 * Groups three two-constant enums under one object, each referenced as ScreenTypes.Name.
 */
package com.braretra.models.contract.data.screenhelper

object ScreenTypes {

    enum class AlertPaymentResult {
        SUCCESS,
        ERROR_PROCESS_ERROR
    }

    /**
     * Uses the same constant names as AlertPaymentResult but is a separate type, so values of the
     * two are not interchangeable.
     */
    enum class AlertRefillResult {
        SUCCESS,
        ERROR_PROCESS_ERROR
    }

    enum class VersionsType {
        VERSION_AVAILABLE,
        VERSION_UNAVAILABLE,
    }
}
