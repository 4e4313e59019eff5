/*
 * Bundles a quiz result with two display flags, and implements java.io.Serializable.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.education.QuizResultResponse
import java.io.Serializable

/**
 * Unlike QuizBubbleHelper, no field has a default, so callers must pass all three.
 */
data class ResultMessageHelper(
    val quiz: QuizResultResponse,
    val isShowFinal: Boolean,
    val isShowOnlyErrors: Boolean
) : Serializable
