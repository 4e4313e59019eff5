/*
 * Records one answer option's outcome: its text, whether it is correct, whether it was selected,
 * and an optional comment.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class OptionResult(
    val uuid: String,
    val text: String,
    val isCorrect: Boolean,
    val selected: Boolean,
    val comment: String?
) : java.io.Serializable
