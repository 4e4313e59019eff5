package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

/**
 * uuid and questions have no default, so decoding fails if either key is missing. isNeedSend tells
 * that the answers of this attempt are still to be sent.
 */
@Serializable
data class StartQuizResponse(
    val uuid: String,
    val questions: List<QuizQuestion>,
    val isNeedSend: Boolean = false
) : java.io.Serializable
