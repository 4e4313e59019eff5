/*
 * Holds a quiz question with its options, working out single-choice status from type and adding
 * mutable numbering and selection flags.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class QuizQuestion(
    val uuid: String,
    val text: String,
    val type: String,
    val options: List<QuizOption>
) : java.io.Serializable {
    val isSingle: Boolean = type == QuestionType.SINGLE.value
    var number: Int = 0
    var isSelected: Boolean = false
    var isLast: Boolean = false

    val hasAnswer: Boolean
        get() {
            // True once any option is marked answered; false when options is empty.
            return options.any { it.isAnswered }
        }
}
