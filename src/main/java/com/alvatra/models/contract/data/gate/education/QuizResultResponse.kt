/*
 * Carries a quiz attempt's outcome, with its counts, pass flag and per-question results;
 * bubbleHelpers defaults to an empty list when that key is missing.
 */
package com.alvatra.models.contract.data.gate.education

import com.alvatra.models.contract.data.screenhelper.QuizBubbleHelper
import kotlinx.serialization.Serializable

@Serializable
data class QuizResultResponse(
    val uuid: String,
    val totalQuestions: Int,
    val correctAnswers: Int,
    val isPassed: Boolean,
    val questions: List<QuestionResult>,
    val bubbleHelpers: List<QuizBubbleHelper> = emptyList()
) : java.io.Serializable
