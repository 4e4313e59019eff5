/*
 * Carries an outcome as java.io.Serializable: success flag, nullable message, isBackToCart flag
 * and field errors that default to empty.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.FieldError
import java.io.Serializable

data class AddPointWrapper(
    val isSuccess: Boolean,
    val message: String?,
    val isBackToCart: Boolean,
    val errors: List<FieldError> = emptyList(),
) : Serializable
