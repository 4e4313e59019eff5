/*
 * Describes one form input field: its hint and kind, required and multiline flags, and mutable
 * text and error state.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class InputData(
    val id: Int,
    val hint: String,
    val type: InputDataType = InputDataType.OTHER,
    val isMultiline: Boolean,
    var isError: Boolean = false,
    val isRequired: Boolean,
    var text: String = "",
    val isClickable: Boolean = false
) : Serializable
