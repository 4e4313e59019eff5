/*
 * Carries app, device, push-token and locale details; language alone may be null, though decoding
 * still expects its key present.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoBody(
    val appVersion: String,
    val deviceInfo: String,
    val osVersion: String,
    val pushToken: String,

    val region: String,
    val language: String?,

    ) : java.io.Serializable
