/*
 * Holds one quiz's identity, descriptive fields and status string, and derives status checks from
 * that string, serializable through both kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class Quiz(
    val uuid: String,
    var status: String,
    val title: String = "",
    val requiredCorrectAnswers: Int = 0,
    val description: String?,
    val questionsCount: Int,
    val estimatedDurationMinutes: Int?,
) : java.io.Serializable {

    // Serialized, but left out of equals, hashCode, toString and copy
    var isBlocked: Boolean = false
    var isFinal: Boolean = false

    /**
     * Both checks have no backing field, so they are not serialized and re-read the mutable status
     * on each access; unmatched strings give false.
     */
    val isNotStarted: Boolean get() = status == QuizStatus.NOT_STARTED.value
    val isPassed: Boolean get() = status == QuizStatus.PASSED.value
}
