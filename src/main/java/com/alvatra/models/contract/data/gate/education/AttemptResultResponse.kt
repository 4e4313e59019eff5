/*
 * Quiz attempt result, serializable by kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class AttemptResultResponse(
    val uuid: String,
    val totalQuestions: Int,
    val correctAnswers: Int,
    val status: String,
    val questions: List<QuestionResult>
): java.io.Serializable {
    /**
     * Derived once at construction by comparing status to the PASSED value.
     */
    val isPassed: Boolean = status == QuizStatus.PASSED.value
}
