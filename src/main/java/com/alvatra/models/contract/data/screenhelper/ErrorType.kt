/*
 * Three-value enum; UNKNOWN_ERROR is declared last, so its ordinal is two.
 */
package com.alvatra.models.contract.data.screenhelper

enum class ErrorType {
    NETWORK_CONNECTION,
    SERVER_MAINTENANCE,
    UNKNOWN_ERROR
}
