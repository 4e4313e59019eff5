/*
 * Carries app, device, OS, push-token, region and optional language values for
 * kotlinx.serialization or Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    val appVersion: String,
    val deviceInfo: String,
    val osVersion: String,
    val pushToken: String,
    val region: String,
    val language: String?,
    ) : java.io.Serializable
