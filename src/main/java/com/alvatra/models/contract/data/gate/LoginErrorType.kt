/*
 * Enumerates the two kinds of login failure, each a kotlinx-serializable constant.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
enum class LoginErrorType {
    WrongLoginAndPassword,
    AccessDenied
}
