/*
 * Pairs a question uuid with the list of chosen option uuids, written under snake_case JSON keys.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuizBodyItem(
    @SerialName("question_uuid") val questionUuid: String,
    @SerialName("selected_option_uuids") val selectedOptionUuids: List<String>,
) : java.io.Serializable
