/*
 * Pairs an optional input field with a validity flag and an optional request parameter.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class InputDataValidation(
    val data: InputData?,
    val isValid: Boolean,
    val requestParam: String?
) : Serializable
