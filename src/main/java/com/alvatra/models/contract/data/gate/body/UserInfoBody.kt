/*
 * Groups app, device and locale strings in one serializable record; only language may be null.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoBody(
    val appVersion: String,
    val deviceInfo: String,
    val osVersion: String,
    val pushToken: String,
    val region: String,
    val language: String?
): java.io.Serializable
