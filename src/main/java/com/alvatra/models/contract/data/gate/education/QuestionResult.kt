package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

/**
 * kotlinx also serializes number and isSelected; if absent when decoding, they stay 0 and false.
 */
@Serializable
data class QuestionResult(
    val uuid: String,
    val text: String,
    val type: String,
    val isCorrect: Boolean,
    val options: List<OptionResult>
) : java.io.Serializable {
    // Kept out of the constructor so they do not take part in equals, hashCode, toString or copy
    var number: Int = 0
    var isSelected: Boolean = false
}
