/*
 * Three quiz states, each holding a string value from QuizStatusKt.
 */
package com.alvatra.models.contract.data.gate.education

enum class QuizStatus(val value: String){
    NOT_STARTED(NOT_STARTED_STATE),
    PASSED(PASSED_STATE),
    FAILED(FAILED_STATE)
}
