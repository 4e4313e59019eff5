/*
 * Holds a confirm-visibility flag, title and message as java.io.Serializable.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class AlertValidationState(
    val isShowConfirm: Boolean,
    val title: String,
    val message: String
) : Serializable
