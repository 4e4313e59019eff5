/*
 * String values carried by the QuizStatus entries, one per state.
 */
@file:JvmName("QuizStatusKt")

package com.alvatra.models.contract.data.gate.education

const val NOT_STARTED_STATE = "not_started"
const val PASSED_STATE = "passed"
const val FAILED_STATE = "failed"
