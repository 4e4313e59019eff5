/*
 * Pairs each question kind with its string value, also exposed as top-level constants.
 */
package com.alvatra.models.contract.data.gate.education

const val SINGLE_STATE = "single"
const val MULTIPLE_STATE = "multiple"

enum class QuestionType(val value: String) {
    SINGLE(SINGLE_STATE),
    MULTIPLE(MULTIPLE_STATE)
}
