/*
 * Describes one serializable form field: its identity, hint, kind, display flags and entered text.
 * Only the error flag and the text can change after construction.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

/**
 * Only isMultiline, hint, id and isRequired have no default, so these four must be passed. The
 * field type falls back to OTHER and the text to an empty string.
 */
data class InputData(
    val id: Int,
    val hint: String,
    val type: InputDataType = InputDataType.OTHER,
    val isMultiline: Boolean,
    var isError: Boolean = false,
    val isRequired: Boolean,
    var text: String = "",
    val isClickable:Boolean = false,
    val isCheckTextChange: Boolean = false
):Serializable
