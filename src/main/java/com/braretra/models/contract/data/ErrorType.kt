/*
 * Lists three error categories: network connection, server maintenance and unknown.
 */
package com.braretra.models.contract.data

enum class ErrorType {
    NETWORK_CONNECTION, SERVER_MAINTENANCE, UNKNOWN_ERROR
}
