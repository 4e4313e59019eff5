/*
 * Holds one bubble's display data, serializable by both kotlinx.serialization and Java
 * serialization.
 */
package com.alvatra.models.contract.data.screenhelper

import kotlinx.serialization.Serializable

/**
 * When text, titleNumber or isRed are missing from the input, they decode to their defaults.
 */
@Serializable
data class QuizBubbleHelper(
    val uuid: String,
    val text: String = "",
    val titleNumber: String = "",
    val isRed: Boolean = false,
    val type: BubbleType,
    val isCorrectQuestion: Boolean
): java.io.Serializable
