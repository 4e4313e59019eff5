package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable
data class StartQuizResponse(
    val uuid: String,
    val questions: List<QuizQuestion>
) : java.io.Serializable
