/*
 * Lists the two login failure kinds, encoded by their constant names.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
enum class LoginErrorType {
    WrongLoginAndPassword,
    AccessDenied
}
