/*
 * Pairs an optional field with a validity flag and an optional request parameter.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class InputDataValidation(
    val data: InputData?,
    val isValid: Boolean,
    val requestParam: String?
):Serializable
